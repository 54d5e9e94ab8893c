/*
 * Holds one pro bono record tied to a lawyer id, as read from JSON: an ID, a LawyerID, a pro bono
 * flag, a case description, a remark, an access time and a deleted flag. Gson binds each field
 * through its @SerializedName key. The class is Serializable and a ListItem.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class ProbonoTypeModel implements ListItem, Serializable {

    @Expose(serialize = true)
    @SerializedName("ID")
    private int ID;
    @Expose(serialize = true)
    @SerializedName("LawyerID")
    private int LawyerID;
    /**
     * The key is spelled "IsProBoNo" with exactly that casing. Gson matches keys case-sensitively,
     * so any other spelling leaves the flag at false.
     */
    @Expose(serialize = true)
    @SerializedName("IsProBoNo")
    private boolean IsProBoNo;
    @Expose(serialize = true)
    @SerializedName("ProbonoCase")
    private String ProbonoCase;
    @Expose(serialize = true)
    @SerializedName("Remark")
    private String Remark;
    @Expose(serialize = true)
    @SerializedName("Accesstime")
    private String Accesstime;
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

    public String getProbonoCase() {
        return ProbonoCase;
    }

    public String getRemark() {
        return Remark;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    /**
     * The getter and setter for this flag are isProBoNo() and setProBoNo(), and both work on the
     * same field.
     */
    public boolean isProBoNo() {
        return IsProBoNo;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLawyerID(int lawyerID) {
        LawyerID = lawyerID;
    }

    public void setProBoNo(boolean proBoNo) {
        IsProBoNo = proBoNo;
    }

    public void setProbonoCase(String probonoCase) {
        ProbonoCase = probonoCase;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
