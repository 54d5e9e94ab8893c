/*
 * One social-welfare directory entry as mapped from JSON by Gson. It holds contact details
 * (address, phone, hotline, email, Facebook and website links), location (state or division,
 * township), a photo URL, remark, type and level strings, and active/deleted flags. Each field's
 * @SerializedName key matches its Java name exactly, and every field is @Expose so it survives an
 * expose-only Gson. It is Serializable and a ListItem.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class SocialWelfareModel implements ListItem, Serializable {

    @SerializedName("Accesstime")
    @Expose
    private String Accesstime;

    @SerializedName("Address")
    @Expose
    private String Address;

    @SerializedName("ContactNo")
    @Expose
    private String ContactNo;

    @SerializedName("Email")
    @Expose
    private String Email;

    @SerializedName("HotLine")
    @Expose
    private String HotLine;


    @SerializedName("FacebookLink")
    @Expose
    private String FacebookLink;


    /**
     * An int identifier. A missing ID key leaves it at 0, which cannot be told apart from a real
     * 0.
     */
    @SerializedName("ID")
    @Expose
    private int ID;

    /**
     * IsActive and IsDeleted both default to false when absent from the JSON.
     */
    @SerializedName("IsActive")
    @Expose
    private boolean IsActive;

    @SerializedName("IsDeleted")
    @Expose
    private boolean IsDeleted;

    @SerializedName("Name")
    @Expose
    private String Name;


    @SerializedName("OrganizationID")
    @Expose
    private int OrganizationID;

    @SerializedName("PhotoUrl")
    @Expose
    private String PhotoUrl;

    @SerializedName("Remark")
    @Expose
    private String Remark;

    @SerializedName("SWLevel")
    @Expose
    private String SWLevel;

    @SerializedName("StateDivision")
    @Expose
    private String StateDivision;

    @SerializedName("Township")
    @Expose
    private String Township;

    @SerializedName("Type")
    @Expose
    private String Type;

    @SerializedName("WebsiteLink")
    @Expose
    private String WebsiteLink;

    public String getAccesstime() {
        return Accesstime;
    }

    public String getAddress() {
        return Address;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public String getEmail() {
        return Email;
    }

    public String getFacebookLink() {
        return FacebookLink;
    }

    public String getHotLine() {
        return HotLine;
    }

    /**
     * The getter keeps the field's all-caps name, giving getID. The setter is setID.
     */
    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSWLevel() {
        return SWLevel;
    }

    public String getStateDivision() {
        return StateDivision;
    }

    public String getTownship() {
        return Township;
    }

    public String getType() {
        return Type;
    }

    public String getWebsiteLink() {
        return WebsiteLink;
    }

    /**
     * The boolean accessors drop the Is prefix: isActive and setActive work on IsActive.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFacebookLink(String facebookLink) {
        FacebookLink = facebookLink;
    }

    public void setHotLine(String hotLine) {
        HotLine = hotLine;
    }

    /**
     * The parameter shares the field's name, so the assignment needs this. Otherwise the parameter
     * would assign to itself.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * As with setID, the parameter name matches the field, so the this qualifier is required.
     */
    public void setSWLevel(String SWLevel) {
        this.SWLevel = SWLevel;
    }

    public void setStateDivision(String stateDivision) {
        StateDivision = stateDivision;
    }

    public void setTownship(String township) {
        Township = township;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setWebsiteLink(String websiteLink) {
        WebsiteLink = websiteLink;
    }
}
