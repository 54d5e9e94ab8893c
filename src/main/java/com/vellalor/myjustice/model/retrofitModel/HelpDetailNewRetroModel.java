package com.vellalor.myjustice.model.retrofitModel;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

/**
 * Holds one help item's text in several languages. Title, YourRight and the can-do text each have
 * an unprefixed field plus English, Karen, Mon and Shan variants. No getter falls back to another
 * language, so a missing translation reads as null.
 */
public class HelpDetailNewRetroModel implements Serializable, ListItem {
    /**
     * No field carries a serialization annotation, so a mapper that binds by field name expects
     * keys spelled exactly as these fields, capitals included. Renaming a field changes which key
     * fills it.
     */
    private String Accesstime;
    private String EnglishTitle;
    private String EnglishYouCanDo;
    private String EnglishYourRight;
    /**
     * HelpID is stored apart from ID, and nothing here checks it against an enclosing
     * HelpNewRetroModel. Unset ints read as 0 and unset booleans as false.
     */
    private int HelpID;
    private int ID;
    private boolean IsActive;
    private boolean IsDeleted;
    private String KarenTitle;
    private String KarenYourRight;
    private String KarenYourYouCanDo;
    private String MonTitle;
    private String MonYourRight;
    private String MonYourYouCanDo;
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

    /**
     * The getter and setter drop the Is prefix of the IsActive field. A bean-style mapper sees the
     * property as active, while a field-based mapper sees IsActive.
     */
    public boolean isActive() {
        return this.IsActive;
    }

    public boolean isDeleted() {
        return this.IsDeleted;
    }

    public void setAccesstime(String str) {
        this.Accesstime = str;
    }

    public void setActive(boolean z) {
        this.IsActive = z;
    }

    public void setDeleted(boolean z) {
        this.IsDeleted = z;
    }

    public void setEnglishTitle(String str) {
        this.EnglishTitle = str;
    }

    public void setEnglishYouCanDo(String str) {
        this.EnglishYouCanDo = str;
    }

    public void setEnglishYourRight(String str) {
        this.EnglishYourRight = str;
    }

    public void setHelpID(int i) {
        this.HelpID = i;
    }

    public void setID(int i) {
        this.ID = i;
    }

    public void setKarenTitle(String str) {
        this.KarenTitle = str;
    }

    public void setKarenYourRight(String str) {
        this.KarenYourRight = str;
    }

    public void setKarenYourYouCanDo(String str) {
        this.KarenYourYouCanDo = str;
    }

    public void setMonTitle(String str) {
        this.MonTitle = str;
    }

    public void setMonYourRight(String str) {
        this.MonYourRight = str;
    }

    public void setMonYourYouCanDo(String str) {
        this.MonYourYouCanDo = str;
    }

    public void setPhotoUrl(String str) {
        this.PhotoUrl = str;
    }

    public void setShanTitle(String str) {
        this.ShanTitle = str;
    }

    public void setShanYourRight(String str) {
        this.ShanYourRight = str;
    }

    public void setShanYourYouCanDo(String str) {
        this.ShanYourYouCanDo = str;
    }

    public void setTitle(String str) {
        this.Title = str;
    }

    public void setYonCanDo(String str) {
        this.YonCanDo = str;
    }

    public void setYourRight(String str) {
        this.YourRight = str;
    }
}
