/*
 * Holds one qualification entry linked to a lawyer id, as read from JSON: ID, LawyerID,
 * university, major, organization, remark, access time and a deleted flag. Gson binds each field
 * through its @SerializedName key, so renaming a Java field is harmless as long as the annotation
 * string stays the same. The class is Serializable and a ListItem.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class QualificationModel implements ListItem,Serializable {

    @Expose(serialize = true)
    @SerializedName("ID")
    private int ID;

    /**
     * This is an int, so a record with no "LawyerID" key reads as 0 rather than null.
     */
    @Expose(serialize = true)
    @SerializedName("LawyerID")
    private int LawyerID;

    @Expose(serialize = true)
    @SerializedName("University")
    private String University;

    @Expose(serialize = true)
    @SerializedName("Major")
    private String Major;

    @Expose(serialize = true)
    @SerializedName("Organization")
    private String Organization;

    @Expose(serialize = true)
    @SerializedName("Remark")
    private String Remark;

    /**
     * This is the raw string from the JSON; nothing in this class turns it into a date.
     */
    @Expose(serialize = true)
    @SerializedName("Accesstime")
    private String Accesstime;

    /**
     * As a primitive boolean, this stays false when the "IsDeleted" key is missing.
     */
    @Expose(serialize = true)
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    public String getAccesstime() {
        return Accesstime;
    }

    public int getID() {
        return ID;
    }

    public int getLawyerID() {
        return LawyerID;
    }

    public String getMajor() {
        return Major;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getRemark() {
        return Remark;
    }

    public String getUniversity() {
        return University;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    /**
     * setID needs this. because its parameter has the same name as the field. The other setters
     * use lower-case parameters and assign the capitalized field directly.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLawyerID(int lawyerID) {
        LawyerID = lawyerID;
    }

    public void setMajor(String major) {
        Major = major;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setUniversity(String university) {
        University = university;
    }
}
