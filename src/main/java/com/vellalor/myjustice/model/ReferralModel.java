/*
 * A Gson-mapped referral record. It carries the phone numbers of both parties, a balance, paid and
 * validity flags, dates kept as strings, and a device identifier. Each @SerializedName gives the
 * capitalized JSON key, while the Java fields use camelCase. The class implements Serializable and
 * adds a toString that lists all fields.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralModel implements Serializable{
    @SerializedName("Accesstime")
    private String accesstime;

    @SerializedName("Application")
    private String application;

    /**
     * The balance is held as a double. It is parsed from the JSON number under Balance and becomes
     * 0.0 when that key is absent.
     */
    @SerializedName("Balance")
    private double balance;

    @SerializedName("CreateDate")
    private String createDate;

    /**
     * The JSON key IsDeleted maps to the field isDeleted. Its accessors are isDeleted and
     * setDeleted.
     */
    @SerializedName("IsDeleted")
    private boolean isDeleted;

    @SerializedName("Paid")
    private boolean paid;

    @SerializedName("ReferId")
    private int referId;

    @SerializedName("ReferralPhoneNumber")
    private String referralPhoneNumber;

    @SerializedName("UserPhoneNumber")
    private String userPhoneNumber;

    @SerializedName("ReferDate")
    private String referDate;

    /**
     * Gson's defaults leave this false when Validity is missing, which is the same value as an
     * explicit false.
     */
    @SerializedName("Validity")
    private boolean validity;

    @SerializedName("IMEI")
    private String IMEI;

    /**
     * With this no-argument constructor, Gson builds instances through it, and unset fields keep
     * their Java defaults.
     */
    public ReferralModel() {
    }

    public String getAccesstime() {
        return accesstime;
    }

    public String getApplication() {
        return application;
    }

    public double getBalance() {
        return balance;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getReferDate() {
        return referDate;
    }

    public int getReferId() {
        return referId;
    }

    public String getReferralPhoneNumber() {
        return referralPhoneNumber;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isPaid() {
        return paid;
    }

    /**
     * The getter follows the is-prefix boolean pattern applied to the field name, which produces
     * isValidity rather than isValid.
     */
    public boolean isValidity() {
        return validity;
    }

    public void setAccesstime(String accesstime) {
        this.accesstime = accesstime;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setReferDate(String referDate) {
        this.referDate = referDate;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public void setReferralPhoneNumber(String referralPhoneNumber) {
        this.referralPhoneNumber = referralPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public void setValidity(boolean validity) {
        this.validity = validity;
    }

    /**
     * Lists the fields in an order that differs from their declaration, starting with referId.
     * String values are wrapped in single quotes and null prints as 'null'. For example, referId 5
     * with no referral number gives ReferralModel{referId=5, referralPhoneNumber='null', ...}.
     */
    @Override
    public String toString() {
        return "ReferralModel{" +
                "referId=" + referId +
                ", referralPhoneNumber='" + referralPhoneNumber + '\'' +
                ", userPhoneNumber='" + userPhoneNumber + '\'' +
                ", balance=" + balance +
                ", paid=" + paid +
                ", application='" + application + '\'' +
                ", validity=" + validity +
                ", referDate='" + referDate + '\'' +
                ", accesstime='" + accesstime + '\'' +
                ", isDeleted=" + isDeleted +
                ", createDate='" + createDate + '\'' +
                ", IMEI='" + IMEI + '\'' +
                '}';
    }
}
