/*
 * Holds one detail entry of text and a photo link as a mutable bean with a no-argument constructor
 * and one plain getter and setter per field, none of which checks or converts its value. Text
 * comes in parallel sets: an unprefixed Title, YourRight and YonCanDo, plus English, Karen, Mon
 * and Shan prefixed variants, each set carrying a title and two body strings. HelpNewRetroModel
 * keeps a list of these entries, and since both classes are Serializable an entry can be written
 * with Java serialization along with its parent.
 */
package com.vellalor.myjustice.model.retrofitModel;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class HelpDetailNewRetroModel implements Serializable, ListItem {
    /**
     * Kept as the raw string it was given; nothing here parses or compares it, so its format is up
     * to whoever sets and reads it.
     */
    private String Accesstime;
    private String EnglishTitle;
    private String EnglishYouCanDo;
    private String EnglishYourRight;
    /**
     * An int like ID, so it reads 0 until setHelpID is called, and an unset link cannot be told
     * apart from a real 0 here.
     */
    private int HelpID;
    private int ID;
    /**
     * Both flags default to false; their accessors drop the Is prefix, as isActive/setActive and
     * isDeleted/setDeleted.
     */
    private boolean IsActive;
    private boolean IsDeleted;
    private String KarenTitle;
    private String KarenYourRight;
    /**
     * The prefixed sets name their second body field differently from the unprefixed one:
     * KarenYourYouCanDo, MonYourYouCanDo and ShanYourYouCanDo against YonCanDo and
     * EnglishYouCanDo, so code that picks a field by language must map each name by hand.
     */
    private String KarenYourYouCanDo;
    private String MonTitle;
    private String MonYourRight;
    private String MonYourYouCanDo;
    /**
     * Stored as given; nothing checks that it is non-empty or a valid link.
     */
    private String PhotoUrl;
    private String ShanTitle;
    private String ShanYourRight;
    private String ShanYourYouCanDo;
    private String Title;
    private String YonCanDo;
    private String YourRight;

    public HelpDetailNewRetroModel() {
    }

    public String getAccesstime() {
        return this.Accesstime;
    }

    public String getEnglishTitle() {
        return this.EnglishTitle;
    }

    public String getEnglishYouCanDo() {
        return this.EnglishYouCanDo;
    }

    public String getEnglishYourRight() {
        return this.EnglishYourRight;
    }

    public int getHelpID() {
        return this.HelpID;
    }

    public int getID() {
        return this.ID;
    }

    public String getKarenTitle() {
        return this.KarenTitle;
    }

    public String getKarenYourRight() {
        return this.KarenYourRight;
    }

    public String getKarenYourYouCanDo() {
        return this.KarenYourYouCanDo;
    }

    public String getMonTitle() {
        return this.MonTitle;
    }

    public String getMonYourRight() {
        return this.MonYourRight;
    }

    public String getMonYourYouCanDo() {
        return this.MonYourYouCanDo;
    }

    public String getPhotoUrl() {
        return this.PhotoUrl;
    }

    public String getShanTitle() {
        return this.ShanTitle;
    }

    public String getShanYourRight() {
        return this.ShanYourRight;
    }

    public String getShanYourYouCanDo() {
        return this.ShanYourYouCanDo;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getYonCanDo() {
        return this.YonCanDo;
    }

    public String getYourRight() {
        return this.YourRight;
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

    public void setEnglishTitle(String englishTitle) {
        this.EnglishTitle = englishTitle;
    }

    public void setEnglishYouCanDo(String englishYouCanDo) {
        this.EnglishYouCanDo = englishYouCanDo;
    }

    public void setEnglishYourRight(String englishYourRight) {
        this.EnglishYourRight = englishYourRight;
    }

    public void setHelpID(int helpID) {
        this.HelpID = helpID;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public void setKarenTitle(String karenTitle) {
        this.KarenTitle = karenTitle;
    }

    public void setKarenYourRight(String karenYourRight) {
        this.KarenYourRight = karenYourRight;
    }

    public void setKarenYourYouCanDo(String karenYourYouCanDo) {
        this.KarenYourYouCanDo = karenYourYouCanDo;
    }

    public void setMonTitle(String monTitle) {
        this.MonTitle = monTitle;
    }

    public void setMonYourRight(String monYourRight) {
        this.MonYourRight = monYourRight;
    }

    public void setMonYourYouCanDo(String monYourYouCanDo) {
        this.MonYourYouCanDo = monYourYouCanDo;
    }

    public void setPhotoUrl(String photoUrl) {
        this.PhotoUrl = photoUrl;
    }

    public void setShanTitle(String shanTitle) {
        this.ShanTitle = shanTitle;
    }

    public void setShanYourRight(String shanYourRight) {
        this.ShanYourRight = shanYourRight;
    }

    public void setShanYourYouCanDo(String shanYourYouCanDo) {
        this.ShanYourYouCanDo = shanYourYouCanDo;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setYonCanDo(String yonCanDo) {
        this.YonCanDo = yonCanDo;
    }

    public void setYourRight(String yourRight) {
        this.YourRight = yourRight;
    }
}
