/*
 * Carries one GAD entry decoded from a JSON object: contact details (hotline, phone, email,
 * website and Facebook links), location (state or division, township, address), a photo URL, a
 * level string, identifiers and status flags. Each field is bound to its JSON key through
 * @SerializedName. The getters and setters only read and write those same fields. Because the
 * class is Serializable, a whole entry can be passed or stored as one object.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class GADModel implements ListItem, Serializable {

    /**
     * IsDeleted and IsActive are primitive booleans, so a missing or null JSON value leaves them
     * false, and code cannot tell an absent flag from an explicit false.
     */
    @SerializedName("IsDeleted")
    @Expose
    public boolean IsDeleted;
    @SerializedName("IsActive")
    @Expose
    public boolean IsActive;
    /**
     * Accesstime is kept as the raw JSON string with no date parsing, so any formatting or
     * comparison is up to the caller.
     */
    @SerializedName("Accesstime")
    @Expose
    public String Accesstime;
    /**
     * Like the flags above, these string fields are public, so code may read or assign them
     * directly as well as through the getters and setters; either way, the same field changes.
     */
    @SerializedName("FacebookLink")
    @Expose
    public String FacebookLink;
    @SerializedName("WebsiteLink")
    @Expose
    public String WebsiteLink;
    @SerializedName("HotLine")
    @Expose
    public String HotLine;
    @SerializedName("Remark")
    @Expose
    public String Remark;
    @SerializedName("StateDivision")
    @Expose
    public String StateDivision;
    @SerializedName("Township")
    @Expose
    public String Township;
    @SerializedName("Email")
    @Expose
    public String Email;
    @SerializedName("ContactNo")
    @Expose
    public String ContactNo;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("Name")
    @Expose
    public String Name;
    /**
     * PhotoUrl holds whatever string the server sent; nothing here checks that it is a well-formed
     * or absolute URL.
     */
    @SerializedName("PhotoUrl")
    @Expose
    public String PhotoUrl;
    @SerializedName("GADLevel")
    @Expose
    public String GADLevel;
    /**
     * ID and OrganizationID are private ints, unlike the public fields above, and they read as 0
     * when the JSON omits them.
     */
    @SerializedName("ID")
    @Expose
    private int ID;
    @SerializedName("OrganizationID")
    @Expose
    private int OrganizationID;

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

    public String getGADLevel() {
        return GADLevel;
    }

    public String getHotLine() {
        return HotLine;
    }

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

    public String getStateDivision() {
        return StateDivision;
    }

    public String getTownship() {
        return Township;
    }

    public String getWebsiteLink() {
        return WebsiteLink;
    }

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

    public void setGADLevel(String GADLevel) {
        this.GADLevel = GADLevel;
    }

    public void setHotLine(String hotLine) {
        HotLine = hotLine;
    }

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

    public void setStateDivision(String stateDivision) {
        StateDivision = stateDivision;
    }

    public void setTownship(String township) {
        Township = township;
    }

    public void setWebsiteLink(String websiteLink) {
        WebsiteLink = websiteLink;
    }
}
