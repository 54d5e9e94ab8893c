/*
 * Describes one law office decoded from a JSON object: office name, address, district, township
 * and state or division, phone, fax and email contacts, latitude and longitude, a remark, an
 * organization id and status flags. Gson sets each private field from the key in its
 * @SerializedName. The getters and setters read and write those fields with no checks or
 * conversion. Because the class is Serializable, a whole office can be handed on as one object.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class LawOfficeModel implements ListItem, Serializable {


    /**
     * ID and OrganizationID are primitive ints, so a missing key reads as 0, and code cannot tell
     * that from a real 0.
     */
    @SerializedName("ID")
    @Expose
    private int ID;


    /**
     * The flags are primitive booleans and become false when they are absent or null in the JSON.
     */
    @SerializedName("IsDeleted")
    @Expose
    private boolean IsDeleted;


    @SerializedName("IsActive")
    @Expose
    private boolean IsActive;


    /**
     * Accesstime is the raw string from the response, with no date parsing.
     */
    @SerializedName("Accesstime")
    @Expose
    private String Accesstime;


    /**
     * Longitude and Latitude are kept as strings exactly as received. To use them as numbers, a
     * caller must parse them, for example Double.parseDouble on a value like 16.8, and must handle
     * null or non-numeric text, which this class does not check.
     */
    @SerializedName("Longitude")
    @Expose
    private String Longitude;


    @SerializedName("Latitude")
    @Expose
    private String Latitude;


    @SerializedName("Remark")
    @Expose
    private String Remark;


    @SerializedName("StateDivision")
    @Expose
    private String StateDivision;


    @SerializedName("Township")
    @Expose
    private String Township;


    @SerializedName("District")
    @Expose
    private String District;


    /**
     * FaxNo, HomePhoneNo and OfficePhoneNo are separate fields, and any of them may be null when
     * the response lacks that contact.
     */
    @SerializedName("FaxNo")
    @Expose
    private String FaxNo;


    @SerializedName("HomePhoneNo")
    @Expose
    private String HomePhoneNo;


    @SerializedName("OfficePhoneNo")
    @Expose
    private String OfficePhoneNo;


    @SerializedName("Email")
    @Expose
    private String Email;


    @SerializedName("Address")
    @Expose
    private String Address;


    @SerializedName("OfficeName")
    @Expose
    private String OfficeName;


    @SerializedName("OrganizationID")
    @Expose
    private int OrganizationID;

    public String getAccesstime() {
        return Accesstime;
    }

    public String getAddress() {
        return Address;
    }

    public String getDistrict() {
        return District;
    }

    public String getEmail() {
        return Email;
    }

    public String getFaxNo() {
        return FaxNo;
    }

    public String getHomePhoneNo() {
        return HomePhoneNo;
    }

    public int getID() {
        return ID;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getOfficeName() {
        return OfficeName;
    }

    public String getOfficePhoneNo() {
        return OfficePhoneNo;
    }

    public int getOrganizationID() {
        return OrganizationID;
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

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFaxNo(String faxNo) {
        FaxNo = faxNo;
    }

    public void setHomePhoneNo(String homePhoneNo) {
        HomePhoneNo = homePhoneNo;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setOfficeName(String officeName) {
        OfficeName = officeName;
    }

    public void setOfficePhoneNo(String officePhoneNo) {
        OfficePhoneNo = officePhoneNo;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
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
}
