/*
 * Carries one help detail item decoded from JSON: its ID, a HelpID value, a title, the YourRight
 * and YonCanDo texts, a photo URL, an access time and status flags. Gson fills the private fields
 * by key, and the accessors read and write them directly. toString lists every field, which suits
 * logging.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class HelpDetailModel implements Serializable, ListItem {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("HelpID")
    @Expose
    private int helpId;

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("YourRight")
    @Expose
    private String yourRight;

    /**
     * The Java field is youCanDo, but the JSON key it binds to is YonCanDo, so the response must
     * use that exact spelling for the text to be filled.
     */
    @SerializedName("YonCanDo")
    @Expose
    private String youCanDo;

    @SerializedName("PhotoUrl")
    @Expose
    private String photoUrl;

    /**
     * These primitive flags read false when their key is missing.
     */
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

    public int getHelpId() {
        return helpId;
    }

    public int getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getYouCanDo() {
        return youCanDo;
    }

    public String getYourRight() {
        return yourRight;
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

    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYouCanDo(String youCanDo) {
        this.youCanDo = youCanDo;
    }

    public void setYourRight(String yourRight) {
        this.yourRight = yourRight;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields literally. An item with no title therefore shows
        // title='null', and the quotes do not distinguish it from the actual text null.
        return "HelpDetailModel{" +
                "id=" + id +
                ", helpId=" + helpId +
                ", title='" + title + '\'' +
                ", yourRight='" + yourRight + '\'' +
                ", youCanDo='" + youCanDo + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", isActive=" + isActive +
                ", accessTime='" + accessTime + '\'' +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
