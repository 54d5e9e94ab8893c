/*
 * Gson-mapped record of one court: its name, level, address, township, state or division, contact
 * number, hot lines, email, remark and status flags. Each field is bound to a JSON key identical
 * to its Java name. As a plain bean it validates nothing; setters store values unchanged, and keys
 * missing from the payload leave Java defaults.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

/**
 * Implementing ListItem lets court records be passed to code that takes ListItem, and
 * CourtCustomModel holds them as its Results list.
 */
public class CourtModel implements ListItem, Serializable{

    /**
     * Phone-style values are Strings, so leading zeros and separators survive exactly as sent.
     */
    @Expose
    @SerializedName("ContactNo")
    private String ContactNo;

    @Expose
    @SerializedName("Accesstime")
    private String Accesstime;

    @Expose
    @SerializedName("Address")
    private String Address;

    /**
     * Free-text level rather than a fixed set, so any comparison against it must match the
     * payload's exact text.
     */
    @Expose
    @SerializedName("CourtLevel")
    private String CourtLevel;

    @Expose
    @SerializedName("CourtName")
    private String CourtName;

    @Expose
    @SerializedName("Email")
    private String Email;

    /**
     * One String; any list of numbers inside it is left unsplit here.
     */
    @Expose
    @SerializedName("HotLines")
    private String HotLines;

    /**
     * Integer id, reading 0 when the key is absent.
     */
    @Expose
    @SerializedName("ID")
    private int ID;

    /**
     * IsActive and IsDeleted default to false when missing from the JSON.
     */
    @Expose
    @SerializedName("IsActive")
    private boolean IsActive;

    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    @Expose
    @SerializedName("Remark")
    private String Remark;

    @Expose
    @SerializedName("StateDivision")
    private String StateDivision;

    @Expose
    @SerializedName("Township")
    private String Township;

    /**
     * Public no-argument constructor used by Gson before fields are assigned.
     */
    public CourtModel() {
    }

    public String getAccesstime() {
        return this.Accesstime;
    }

    public String getAddress() {
        return this.Address;
    }

    public String getContactNo() {
        return this.ContactNo;
    }

    public String getCourtLevel() {
        return this.CourtLevel;
    }

    public String getCourtName() {
        return this.CourtName;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getHotLines() {
        return this.HotLines;
    }

    public int getID() {
        return this.ID;
    }

    public String getRemark() {
        return this.Remark;
    }

    public String getStateDivision() {
        return this.StateDivision;
    }

    public String getTownship() {
        return this.Township;
    }

    /**
     * Flag accessors drop the Is prefix of the fields and JSON keys, e.g. isDeleted() returns the
     * IsDeleted value.
     */
    public boolean isActive() {
        return this.IsActive;
    }

    public boolean isDeleted() {
        return this.IsDeleted;
    }

    public void setAccesstime(String value) {
        this.Accesstime = value;
    }

    public void setActive(boolean value) {
        this.IsActive = value;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public void setContactNo(String value) {
        this.ContactNo = value;
    }

    public void setCourtLevel(String value) {
        this.CourtLevel = value;
    }

    public void setCourtName(String value) {
        this.CourtName = value;
    }

    public void setDeleted(boolean value) {
        this.IsDeleted = value;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public void setHotLines(String value) {
        this.HotLines = value;
    }

    public void setID(int value) {
        this.ID = value;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    public void setStateDivision(String value) {
        this.StateDivision = value;
    }

    public void setTownship(String value) {
        this.Township = value;
    }

}
