/*
 * Holds one detail entry as a mutable bean: a title and a body string in unprefixed, English,
 * Karen, Mon and Shan forms, a photo link, an access time string and two flags. Each accessor
 * reads or writes one field with no checks or conversion. RightNewRetroModel keeps a list of these
 * entries, and both classes are Serializable, so an entry serializes along with its parent.
 */
package com.vellalor.myjustice.model.retrofitModel;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class RightDetailNewRetroModel implements Serializable, ListItem {
    /**
     * Kept as the raw string given; nothing here parses or compares it.
     */
    private String Accesstime;
    /**
     * Body text pairs with a title per form: RightContent with Title, EnglishRightContent with
     * EnglishTitle, and likewise for Karen, Mon and Shan; unlike the help details, each form has
     * one body field rather than two.
     */
    private String EnglishRightContent;
    private String EnglishTitle;
    private int ID;
    /**
     * Both flags start false; accessors drop the Is prefix, as isActive/setActive and
     * isDeleted/setDeleted.
     */
    private boolean IsActive;
    private boolean IsDeleted;
    private String KarenRightContent;
    private String KarenTitle;
    private String MonRightContent;
    private String MonTitle;
    private String PhotoUrl;
    private String RightContent;
    /**
     * An int field, so it reads 0 before setRightID is called, the same as an unset ID.
     */
    private int RightID;
    private String ShanRightContent;
    private String ShanTitle;
    private String Title;

    public RightDetailNewRetroModel() {
    }

    public String getAccesstime() {
        return this.Accesstime;
    }

    public String getEnglishRightContent() {
        return this.EnglishRightContent;
    }

    public String getEnglishTitle() {
        return this.EnglishTitle;
    }

    public int getID() {
        return this.ID;
    }

    public String getKarenRightContent() {
        return this.KarenRightContent;
    }

    public String getKarenTitle() {
        return this.KarenTitle;
    }

    public String getMonRightContent() {
        return this.MonRightContent;
    }

    public String getMonTitle() {
        return this.MonTitle;
    }

    public String getPhotoUrl() {
        return this.PhotoUrl;
    }

    public String getRightContent() {
        return this.RightContent;
    }

    public int getRightID() {
        return this.RightID;
    }

    public String getShanRightContent() {
        return this.ShanRightContent;
    }

    public String getShanTitle() {
        return this.ShanTitle;
    }

    public String getTitle() {
        return this.Title;
    }

    public boolean isActive() {
        return this.IsActive;
    }

    public boolean isDeleted() {
        return this.IsDeleted;
    }

    public void setAccesstime(String accesstime) {
        this.Accesstime = accesstime;
    }

    public void setActive(boolean active) {
        this.IsActive = active;
    }

    public void setDeleted(boolean deleted) {
        this.IsDeleted = deleted;
    }

    public void setEnglishRightContent(String englishRightContent) {
        this.EnglishRightContent = englishRightContent;
    }

    public void setEnglishTitle(String englishTitle) {
        this.EnglishTitle = englishTitle;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public void setKarenRightContent(String karenRightContent) {
        this.KarenRightContent = karenRightContent;
    }

    public void setKarenTitle(String karenTitle) {
        this.KarenTitle = karenTitle;
    }

    public void setMonRightContent(String monRightContent) {
        this.MonRightContent = monRightContent;
    }

    public void setMonTitle(String monTitle) {
        this.MonTitle = monTitle;
    }

    public void setPhotoUrl(String photoUrl) {
        this.PhotoUrl = photoUrl;
    }

    public void setRightContent(String rightContent) {
        this.RightContent = rightContent;
    }

    public void setRightID(int rightID) {
        this.RightID = rightID;
    }

    public void setShanRightContent(String shanRightContent) {
        this.ShanRightContent = shanRightContent;
    }

    public void setShanTitle(String shanTitle) {
        this.ShanTitle = shanTitle;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
