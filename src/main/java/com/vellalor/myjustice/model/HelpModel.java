/*
 * Holds one help topic from JSON: an ID, a title, a photo URL, an organization id, an order
 * number, an access time, and active and deleted flags. Gson maps each private field from its
 * @SerializedName key, and the accessors are direct reads and writes.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class HelpModel implements Serializable, ListItem {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * The field is spelled PhotoUrl with a capital P yet is accessed as getPhotoUrl. Gson binds it
     * by the annotation key, not by the field name.
     */
    @SerializedName("PhotoUrl")
    @Expose
    private String PhotoUrl;

    @SerializedName("OrganizationID")
    @Expose
    private int organizationId;

    /**
     * OrderNumber is only stored here. Nothing in this class sorts by it, so any ordering is left
     * to the caller, and an absent value reads as 0.
     */
    @SerializedName("OrderNumber")
    @Expose
    private int OrderNumber;

    @SerializedName("IsActive")
    @Expose
    private boolean isActive;

    @SerializedName("Accesstime")
    @Expose
    private String accessTime;

    @SerializedName("IsDeleted")
    @Expose
    private boolean isDeleted;

    public String getAccessTime() {
        return accessTime;
    }

    public int getId() {
        return id;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
