/*
 * Represents one photo as a Realm-persisted record that Gson also fills from JSON. It carries an
 * int ID, a string NewsFeedID, the image URL, an int OrganizationID, an access-time string, a
 * deleted flag and a unique key string.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Photo extends RealmObject implements Serializable {
    @Expose
    @SerializedName("ID")
    private int ID;
    @Expose
    @SerializedName("NewsFeedID")
    private String newsfeedId;
    @Expose
    @SerializedName("PhotoUrl")
    private String photoUrl;
    @Expose
    @SerializedName("OrganizationID")
    private int organizationID;
    @Expose
    @SerializedName("Accesstime")
    private String accesstime;
    @Expose
    @SerializedName("IsDeleted")
    private Boolean isDeleted;
    @Expose
    @SerializedName("UniqueKey")
    private String uniqueKey;

    /**
     * Realm requires this public no-argument constructor to build instances, so it has to stay.
     */
    public Photo() {
    }

    public String getAccesstime() {
        return accesstime;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public int getID() {
        return ID;
    }

    public String getNewsfeedId() {
        return newsfeedId;
    }

    public int getOrganizationID() {
        return organizationID;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setAccesstime(String accesstime) {
        this.accesstime = accesstime;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setNewsfeedId(String newsfeedId) {
        this.newsfeedId = newsfeedId;
    }

    public void setOrganizationID(int organizationID) {
        this.organizationID = organizationID;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
