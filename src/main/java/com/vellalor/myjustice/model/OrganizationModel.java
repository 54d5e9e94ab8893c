/*
 * Describes one organization entry as delivered in JSON: identifiers, names, service
 * classification, location, contact details, status flags and a photo URL. Gson maps each private
 * field through its @SerializedName key, so the field names follow the JSON keys' casing, and
 * renaming a field is harmless as long as the annotation string stays the same. Instances are
 * Serializable, which lets a page of them travel inside OrganizationCustomModel, and they
 * implement ListItem so they can share lists with the other models.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class OrganizationModel implements ListItem,Serializable{

    @Expose(serialize = true)
    @SerializedName("ID")
    private int ID;

    @Expose(serialize = true)
    @SerializedName("OrganizationID")
    private int OrganizationID;

    @Expose(serialize = true)
    @SerializedName("CSOName")
    private String CSOName;

    @Expose(serialize = true)
    @SerializedName("Category")
    private String Category;

    @Expose(serialize = true)
    @SerializedName("Service")
    private String Service;

    @Expose(serialize = true)
    @SerializedName("SubCategory")
    private String SubCategory;

    @Expose(serialize = true)
    @SerializedName("Specialization")
    private String Specialization;

    @Expose(serialize = true)
    @SerializedName("Address")
    private String Address;

    @Expose(serialize = true)
    @SerializedName("StateDivision")
    private String StateDivision;

    @Expose(serialize = true)
    @SerializedName("Township")
    private String Township;

    @Expose(serialize = true)
    @SerializedName("Hotline")
    private String Hotline;

    @Expose(serialize = true)
    @SerializedName("ContactNo")
    private String ContactNo;

    @Expose(serialize = true)
    @SerializedName("Website")
    private String Website;

    /**
     * The JSON key is literally "Gmail". The value is kept as a plain string with no format check.
     */
    @Expose(serialize = true)
    @SerializedName("Gmail")
    private String Gmail;

    @Expose(serialize = true)
    @SerializedName("Remark")
    private String Remark;

    /**
     * Both flags are primitive booleans, so an entry without "IsActive" reads as inactive and one
     * without "IsDeleted" reads as not deleted.
     */
    @Expose(serialize = true)
    @SerializedName("IsActive")
    private boolean IsActive;

    @Expose(serialize = true)
    @SerializedName("Accesstime")
    private String Accesstime;

    @Expose(serialize = true)
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    @Expose(serialize = true)
    @SerializedName("PhotoUrl")
    private String PhotoUrl;


    public String getAccesstime() {
        return Accesstime;
    }

    public String getAddress() {
        return Address;
    }

    public String getCSOName() {
        return CSOName;
    }

    public String getCategory() {
        return Category;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public String getGmail() {
        return Gmail;
    }

    public String getHotline() {
        return Hotline;
    }

    public int getID() {
        return ID;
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

    public String getService() {
        return Service;
    }

    public String getSpecialization() {
        return Specialization;
    }

    public String getStateDivision() {
        return StateDivision;
    }

    public String getSubCategory() {
        return SubCategory;
    }

    public String getTownship() {
        return Township;
    }

    public String getWebsite() {
        return Website;
    }

    /**
     * The flag accessors drop the Is prefix: isActive() reads IsActive, and setActive() writes it.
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

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setCSOName(String CSOName) {
        this.CSOName = CSOName;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setGmail(String gmail) {
        Gmail = gmail;
    }

    public void setHotline(String hotline) {
        Hotline = hotline;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public void setService(String service) {
        Service = service;
    }

    public void setSpecialization(String specialization) {
        Specialization = specialization;
    }

    public void setStateDivision(String stateDivision) {
        StateDivision = stateDivision;
    }

    public void setSubCategory(String subCategory) {
        SubCategory = subCategory;
    }

    public void setTownship(String township) {
        Township = township;
    }

    public void setWebsite(String website) {
        Website = website;
    }


}
