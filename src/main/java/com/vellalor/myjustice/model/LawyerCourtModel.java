/*
 * Holds one court record linked to a lawyer. Gson fills it from JSON using the @SerializedName
 * keys, and the getters and setters read and change it afterwards. Every field carries @Expose, so
 * it is also kept by a Gson instance built to skip unexposed fields. Being Serializable lets a
 * whole record be written with Java serialization. No serialVersionUID is declared, so one is
 * computed from the class shape, and it changes whenever a field is added or removed.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class LawyerCourtModel implements ListItem, Serializable {

    @Expose
    @SerializedName("Accesstime")
    private String Accesstime;

    @Expose
    @SerializedName("CourtName")
    private String CourtName;

    /**
     * ID and LawyerID are primitive ints, so a missing or null key leaves them at 0 rather than
     * null.
     */
    @Expose
    @SerializedName("ID")
    private int ID;

    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    @Expose
    @SerializedName("LawyerID")
    private int LawyerID;

    @Expose
    @SerializedName("Remark")
    private String Remark;

    @Expose
    @SerializedName("StateDivision")
    private String StateDivision;

    @Expose
    @SerializedName("Township")
    private String Township;



    public String getAccesstime() {
        return Accesstime;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public String getCourtName() {
        return CourtName;
    }

    public void setCourtName(String courtName) {
        CourtName = courtName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Bean-style name for the IsDeleted flag, which reads false when the key is absent.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public int getLawyerID() {
        return LawyerID;
    }

    public void setLawyerID(int lawyerID) {
        LawyerID = lawyerID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStateDivision() {
        return StateDivision;
    }

    public void setStateDivision(String stateDivision) {
        StateDivision = stateDivision;
    }

    public String getTownship() {
        return Township;
    }

    public void setTownship(String township) {
        Township = township;
    }

}
