/*
 * Gson-mapped record of one association entry tied to a lawyer, with each field bound to a JSON
 * key of the same name. It is a plain bean: setters store values unchecked, and fields missing
 * from the JSON keep their Java defaults.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class AssociationModel implements ListItem, Serializable{
    @Expose
    @SerializedName("AssociationName")
    private String AssociationName;

    @Expose
    @SerializedName("Accesstime")
    private String Accesstime;

    @Expose
    @SerializedName("Duty")
    private String Duty;

    @Expose
    @SerializedName("ID")
    private int ID;

    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    /**
     * Links this entry to a lawyer by id; nothing here checks that such a lawyer exists.
     */
    @Expose
    @SerializedName("LawyerID")
    private int LawyerID;

    @Expose
    @SerializedName("Remark")
    private String Remark;

    /**
     * Public no-argument constructor lets Gson create instances with default field values before
     * filling them.
     */
    public AssociationModel() {
    }

    public String getAccesstime() {
        return Accesstime;
    }

    public String getAssociationName() {
        return AssociationName;
    }

    public String getDuty() {
        return Duty;
    }

    public int getID() {
        return ID;
    }

    public int getLawyerID() {
        return LawyerID;
    }

    public String getRemark() {
        return Remark;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setAccesstime(String value) {
        this.Accesstime = value;
    }

    public void setAssociationName(String value) {
        this.AssociationName = value;
    }

    public void setDeleted(boolean value) {
        this.IsDeleted = value;
    }

    public void setDuty(String value) {
        this.Duty = value;
    }

    public void setID(int value) {
        this.ID = value;
    }

    public void setLawyerID(int value) {
        this.LawyerID = value;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

}
