/*
 * Gson-mapped category record carrying a code, a name and a subcategory, each name with a separate
 * _Unicode variant, plus the owning organization's id and name, a remark and status flags. Every
 * field is bound to a JSON key identical to its Java name. The class derives nothing: each value
 * is read from the payload or stored by a setter exactly as given, and missing keys leave Java
 * defaults.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class CategoryModel implements ListItem, Serializable{
    /**
     * SubCategory and SubCategory_Unicode are independent strings; the class never derives one
     * from the other, so either can be null while the other is set.
     */
    @Expose
    @SerializedName("SubCategory")
    private String SubCategory;

    @Expose
    @SerializedName("Accesstime")
    private String Accesstime;

    /**
     * Filled only from the CategoryName_Unicode key, separately from CategoryName, so the two can
     * disagree or be missing on their own.
     */
    @Expose
    @SerializedName("CategoryName_Unicode")
    private String CategoryName_Unicode;

    /**
     * Held as a String with no format rule, so codes are compared and displayed exactly as
     * received.
     */
    @Expose
    @SerializedName("CategoryCode")
    private String CategoryCode;

    /**
     * Name stored alongside OrganizationID; the two are set independently and this class does not
     * keep them in step.
     */
    @Expose
    @SerializedName("OrganizationName")
    private String OrganizationName;

    @Expose
    @SerializedName("ID")
    private int ID;

    /**
     * IsActive and IsDeleted default to false when absent from the JSON, so a payload without them
     * reads as inactive and not deleted.
     */
    @Expose
    @SerializedName("IsActive")
    private boolean IsActive;

    @Expose
    @SerializedName("CategoryName")
    private String CategoryName;

    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    @Expose
    @SerializedName("OrganizationID")
    private int OrganizationID;

    @Expose
    @SerializedName("Remark")
    private String Remark;

    @Expose
    @SerializedName("SubCategory_Unicode")
    private String SubCategory_Unicode;

    /**
     * Public no-argument constructor that Gson uses before assigning fields from the payload.
     */
    public CategoryModel() {
    }

    public String getAccesstime() {
        return this.Accesstime;
    }

    public String getCategoryCode() {
        return this.CategoryCode;
    }

    public String getCategoryName() {
        return this.CategoryName;
    }

    public String getCategoryName_Unicode() {
        return this.CategoryName_Unicode;
    }

    public int getID() {
        return this.ID;
    }

    public int getOrganizationID() {
        return this.OrganizationID;
    }

    public String getOrganizationName() {
        return this.OrganizationName;
    }

    public String getRemark() {
        return this.Remark;
    }

    public String getSubCategory() {
        return this.SubCategory;
    }

    public String getSubCategory_Unicode() {
        return this.SubCategory_Unicode;
    }

    /**
     * Accessors drop the Is prefix that both the fields and the JSON keys carry, e.g. isActive()
     * returns the value from the IsActive key.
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

    public void setCategoryCode(String value) {
        this.CategoryCode = value;
    }

    public void setCategoryName(String value) {
        this.CategoryName = value;
    }

    public void setCategoryName_Unicode(String value) {
        this.CategoryName_Unicode = value;
    }

    public void setDeleted(boolean value) {
        this.IsDeleted = value;
    }

    public void setID(int value) {
        this.ID = value;
    }

    public void setOrganizationID(int value) {
        this.OrganizationID = value;
    }

    public void setOrganizationName(String value) {
        this.OrganizationName = value;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    public void setSubCategory(String value) {
        this.SubCategory = value;
    }

    public void setSubCategory_Unicode(String value) {
        this.SubCategory_Unicode = value;
    }
}
