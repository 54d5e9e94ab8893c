/*
 * Describes one station entry as read from JSON: ID, state or division, township, station name and
 * level, address, contact number, email, remark, active and deleted flags, access time and
 * hotlines. Gson matches each field through its @SerializedName key. Being Serializable lets a
 * page of these travel inside PoliceCustomModel, and implementing ListItem lets them share lists
 * with other models.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class PoliceModel implements ListItem, Serializable {

    @Expose(serialize = true)
    @SerializedName("ID")
    private int ID;

    @Expose(serialize = true)
    @SerializedName("StateDivision")
    private String StateDivision;

    @Expose(serialize = true)
    @SerializedName("Township")
    private String Township;

    @Expose(serialize = true)
    @SerializedName("StationName")
    private String StationName;

    @Expose(serialize = true)
    @SerializedName("StationLevel")
    private String StationLevel;

    @Expose(serialize = true)
    @SerializedName("Address")
    private String Address;

    /**
     * ContactNo and HotLines are both free-form strings with no format check, and either is null
     * when its key is missing.
     */
    @Expose(serialize = true)
    @SerializedName("ContactNo")
    private String ContactNo;

    @Expose(serialize = true)
    @SerializedName("Email")
    private String Email;

    @Expose(serialize = true)
    @SerializedName("Remark")
    private String Remark;

    /**
     * Both flags are primitive booleans, so a missing "IsActive" or "IsDeleted" key reads as false
     * rather than null.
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

    /**
     * The JSON key is "HotLines" with a capital L. Gson compares keys case-sensitively, so a JSON
     * key spelled "Hotlines" would leave this field null.
     */
    @Expose(serialize = true)
    @SerializedName("HotLines")
    private String HotLines;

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

    public String getHotLines() {
        return HotLines;
    }

    public int getID() {
        return ID;
    }

    public String getRemark() {
        return Remark;
    }

    public String getStateDivision() {
        return StateDivision;
    }

    public String getStationLevel() {
        return StationLevel;
    }

    public String getStationName() {
        return StationName;
    }

    public String getTownship() {
        return Township;
    }

    /**
     * The flag getters drop the Is prefix: isActive() reads IsActive, and isDeleted() reads
     * IsDeleted.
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

    public void setHotLines(String hotLines) {
        HotLines = hotLines;
    }

    /**
     * Only setID uses this., because its parameter shares the field's name. The other setters take
     * lower-case parameters, so the bare capitalized name already means the field.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setStateDivision(String stateDivision) {
        StateDivision = stateDivision;
    }

    public void setStationLevel(String stationLevel) {
        StationLevel = stationLevel;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public void setTownship(String township) {
        Township = township;
    }
}
