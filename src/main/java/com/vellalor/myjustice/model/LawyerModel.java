/*
 * Carries a full lawyer profile as Gson reads it from JSON. Each field's @SerializedName gives the
 * exact key, and @Expose keeps the field under a Gson built to drop unexposed fields. Values are
 * stored as received: dates such as DOB, LicenseRegDate and Accesstime stay raw strings, and
 * nothing here validates or converts them. Serializable lets the profile travel through Java
 * serialization. With no serialVersionUID, the computed one changes whenever a field is added or
 * removed, and older serialized copies then fail to read back.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class LawyerModel implements ListItem, Serializable {

    @Expose
    @SerializedName("Accesstime")
    private String Accesstime;

    @Expose
    @SerializedName("Association")
    private String Association;

    @Expose
    @SerializedName("Block")
    private String Block;

    @Expose
    @SerializedName("CollectedBy")
    private String CollectedBy;

    @Expose
    @SerializedName("Court")
    private String Court;

    @Expose
    @SerializedName("DOB")
    private String DOB;

    @Expose
    @SerializedName("Degree")
    private String Degree;

    @Expose
    @SerializedName("Email")
    private String Email;

    /**
     * FOC is a primitive boolean, so a missing or null key reads as false; compare ProBoNo, which
     * is a nullable Boolean.
     */
    @Expose
    @SerializedName("FOC")
    private boolean FOC;

    /**
     * FOCCases is free text kept apart from the FOC flag. Nothing here keeps the two consistent,
     * so a false flag can sit beside non-empty text.
     */
    @Expose
    @SerializedName("FOCCases")
    private String FOCCases;

    @Expose
    @SerializedName("FatherName")
    private String FatherName;

    @Expose
    @SerializedName("FullName")
    private String FullName;

    @Expose
    @SerializedName("Gender")
    private String Gender;

    @Expose
    @SerializedName("HouseNo")
    private String HouseNo;

    /**
     * ID defaults to 0 when the key is missing, so 0 cannot be told apart from an absent ID.
     */
    @Expose
    @SerializedName("ID")
    private int ID;

    @Expose
    @SerializedName("IsActive")
    private boolean IsActive;

    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    /**
     * IsLicenseNo is a flag, distinct from the numeric LicenseNo. Their setters share the name
     * setLicenseNo, and the argument type picks which one runs.
     */
    @Expose
    @SerializedName("IsLicenseNo")
    private boolean IsLicenseNo;

    /**
     * IsStreetName likewise pairs with the StreetName text, and setStreetName is overloaded on
     * boolean versus String.
     */
    @Expose
    @SerializedName("IsStreetName")
    private boolean IsStreetName;

    @Expose
    @SerializedName("Language")
    private String Language;

    @Expose
    @SerializedName("LawFirm")
    private String LawFirm;

    @Expose
    @SerializedName("LawQualification")
    private String LawQualification;

    @Expose
    @SerializedName("LawyerType")
    private String LawyerType;

    /**
     * LicenseNo is numeric and defaults to 0 when the key is missing; read isLicenseNo for the
     * separate flag.
     */
    @Expose
    @SerializedName("LicenseNo")
    private int LicenseNo;

    @Expose
    @SerializedName("LicenseRegDate")
    private String LicenseRegDate;

    /**
     * Off_State and Off_Township keep their underscores in both the JSON key and the accessor
     * names.
     */
    @Expose
    @SerializedName("Off_State")
    private String Off_State;

    @Expose
    @SerializedName("Off_Township")
    private String Off_Township;

    /**
     * OrgMember and OrganizationID are independent: OrganizationID reads 0 when absent, even if
     * OrgMember is true.
     */
    @Expose
    @SerializedName("OrgMember")
    private boolean OrgMember;

    @Expose
    @SerializedName("OrganizationID")
    private int OrganizationID;

    @Expose
    @SerializedName("OrganizationName")
    private String OrganizationName;

    @Expose
    @SerializedName("OtherName")
    private String OtherName;

    @Expose
    @SerializedName("PhoneNo")
    private String PhoneNo;

    /**
     * ProBoNo is a Boolean wrapper, so it is null when the key is missing or null. Unboxing
     * getProBoNo() straight into a boolean condition then throws NullPointerException.
     */
    @Expose
    @SerializedName("ProBoNo")
    private Boolean ProBoNo;

    /**
     * ProBoNoCases is text kept apart from the ProBoNo flag, so it may hold a value while ProBoNo
     * is null.
     */
    @Expose
    @SerializedName("ProBoNoCases")
    private String ProBoNoCases;

    /**
     * ProfilePhoto is stored as the string the response holds; this class does not load or decode
     * it.
     */
    @Expose
    @SerializedName("ProfilePhoto")
    private String ProfilePhoto;

    @Expose
    @SerializedName("Race")
    private String Race;

    @Expose
    @SerializedName("RegistrationType")
    private String RegistrationType;

    @Expose
    @SerializedName("Remark")
    private String Remark;

    @Expose
    @SerializedName("Specialization")
    private String Specialization;

    @Expose
    @SerializedName("Status")
    private String Status;

    @Expose
    @SerializedName("StreetName")
    private String StreetName;

    @Expose
    @SerializedName("University")
    private String University;

    /**
     * Year is an int that defaults to 0 when absent.
     */
    @Expose
    @SerializedName("Year")
    private int Year;




    public String getAccesstime() {
        return Accesstime;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public String getAssociation() {
        return Association;
    }

    public void setAssociation(String association) {
        Association = association;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public String getCollectedBy() {
        return CollectedBy;
    }

    public void setCollectedBy(String collectedBy) {
        CollectedBy = collectedBy;
    }

    public String getCourt() {
        return Court;
    }

    public void setCourt(String court) {
        Court = court;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDegree() {
        return Degree;
    }

    public void setDegree(String degree) {
        Degree = degree;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public boolean isFOC() {
        return FOC;
    }

    public void setFOC(boolean FOC) {
        this.FOC = FOC;
    }

    public String getFOCCases() {
        return FOCCases;
    }

    public void setFOCCases(String FOCCases) {
        this.FOCCases = FOCCases;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public void setHouseNo(String houseNo) {
        HouseNo = houseNo;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    /**
     * Bean-style name for IsDeleted; like the other primitive boolean getters, it reads false for
     * a missing key.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    /**
     * Returns the IsLicenseNo flag, not the number; getLicenseNo returns the number.
     */
    public boolean isLicenseNo() {
        return IsLicenseNo;
    }

    /**
     * Boolean overload of setLicenseNo: it sets only the flag, so setLicenseNo(true) leaves
     * LicenseNo unchanged.
     */
    public void setLicenseNo(boolean licenseNo) {
        IsLicenseNo = licenseNo;
    }

    public boolean isStreetName() {
        return IsStreetName;
    }

    /**
     * Boolean overload. setStreetName(null) cannot bind to boolean, so it resolves to the String
     * setter below and clears the street text.
     */
    public void setStreetName(boolean streetName) {
        IsStreetName = streetName;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getLawFirm() {
        return LawFirm;
    }

    public void setLawFirm(String lawFirm) {
        LawFirm = lawFirm;
    }

    public String getLawQualification() {
        return LawQualification;
    }

    public void setLawQualification(String lawQualification) {
        LawQualification = lawQualification;
    }

    public String getLawyerType() {
        return LawyerType;
    }

    public void setLawyerType(String lawyerType) {
        LawyerType = lawyerType;
    }

    public int getLicenseNo() {
        return LicenseNo;
    }

    /**
     * int overload that sets only the number; setLicenseNo(5) leaves the IsLicenseNo flag as it
     * was.
     */
    public void setLicenseNo(int licenseNo) {
        LicenseNo = licenseNo;
    }

    public String getLicenseRegDate() {
        return LicenseRegDate;
    }

    public void setLicenseRegDate(String licenseRegDate) {
        LicenseRegDate = licenseRegDate;
    }

    public String getOff_State() {
        return Off_State;
    }

    public void setOff_State(String off_State) {
        Off_State = off_State;
    }

    public String getOff_Township() {
        return Off_Township;
    }

    public void setOff_Township(String off_Township) {
        Off_Township = off_Township;
    }

    public boolean isOrgMember() {
        return OrgMember;
    }

    public void setOrgMember(boolean orgMember) {
        OrgMember = orgMember;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getOtherName() {
        return OtherName;
    }

    public void setOtherName(String otherName) {
        OtherName = otherName;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    /**
     * May return null; see the field note before using it in a condition.
     */
    public Boolean getProBoNo() {
        return ProBoNo;
    }

    public void setProBoNo(Boolean proBoNo) {
        ProBoNo = proBoNo;
    }

    public String getProBoNoCases() {
        return ProBoNoCases;
    }

    public void setProBoNoCases(String proBoNoCases) {
        ProBoNoCases = proBoNoCases;
    }

    public String getProfilePhoto() {
        return ProfilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        ProfilePhoto = profilePhoto;
    }

    public String getRace() {
        return Race;
    }

    public void setRace(String race) {
        Race = race;
    }

    public String getRegistrationType() {
        return RegistrationType;
    }

    public void setRegistrationType(String registrationType) {
        RegistrationType = registrationType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSpecialization() {
        return Specialization;
    }

    public void setSpecialization(String specialization) {
        Specialization = specialization;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStreetName() {
        return StreetName;
    }

    /**
     * String overload: sets the street text and leaves the IsStreetName flag untouched.
     */
    public void setStreetName(String streetName) {
        StreetName = streetName;
    }

    public String getUniversity() {
        return University;
    }

    public void setUniversity(String university) {
        University = university;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

}
