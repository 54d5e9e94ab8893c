/*
 * Stores one help topic as a Realm record: a title in five language variants, a photo URL, an
 * organization ID, an order number, flags and an access time. It also holds an ordered list of
 * HelpDetailNewModel entries as its details. Its single language selector uses the same font-name
 * codes and fallback as the detail model. Accessors go through realmGet$ and realmSet$ pairs, and
 * the class is marked Serializable rather than Parcelable.
 */
package com.vellalor.myjustice.model.realmModel;

import com.facebook.FacebookSdk;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class HelpNewModel extends RealmObject implements Serializable, ListItem {
    private int ID;
    private String Title;
    /**
     * Links this topic to its detail records, in list order. It is the only field here that holds
     * other Realm objects rather than plain values.
     */
    private RealmList<HelpDetailNewModel> helpDetailNewModels;
    private String PhotoUrl;
    private int OrganizationID;
    private boolean IsActive;
    private int OrderNumber;
    private String EnglishTitle;
    private String ShanTitle;
    private String MonTitle;
    private String KarenTitle;
    private String Accesstime;
    private boolean IsDeleted;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public HelpNewModel() {
    }

    public String getMonTitle() {
        return realmGet$MonTitle();
    }

    public void setMonTitle(String monTitle) {
        realmSet$MonTitle(monTitle);
    }

    public String getShanTitle() {
        return realmGet$ShanTitle();
    }

    public void setShanTitle(String shanTitle) {
        realmSet$ShanTitle(shanTitle);
    }

    public String getKarenTitle() {
        return realmGet$KarenTitle();
    }

    public void setKarenTitle(String karenTitle) {
        realmSet$KarenTitle(karenTitle);
    }

    public boolean isDeleted() {
        return realmGet$IsDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$IsDeleted(deleted);
    }

    public String getAccesstime() {
        return realmGet$Accesstime();
    }

    public void setAccesstime(String accesstime) {
        realmSet$Accesstime(accesstime);
    }

    /**
     * Returns Title for "my", EnglishTitle for "en", ShanTitle for "shn", MonTitle for "mn",
     * KarenTitle for "kar", and Title for any other non-null code. The application context must be
     * a MyJusticeApp and getFontName must not be null. For example, the font name "kar" fails the
     * first four equals checks and returns KarenTitle.
     */
    public String getEngOrMyanOrShanTitle() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return getShanTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return getMonTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return getKarenTitle();
        } else {
            return getTitle();
        }
    }

    public int getID() {
        return realmGet$ID();
    }

    public void setID(int ID) {
        realmSet$ID(ID);
    }


    public String getEnglishTitle() {
        return realmGet$EnglishTitle();
    }

    public void setEnglishTitle(String englishTitle) {
        realmSet$EnglishTitle(englishTitle);
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    public String getPhotoUrl() {
        return realmGet$PhotoUrl();
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$PhotoUrl(photoUrl);
    }

    /**
     * OrganizationID and OrderNumber are plain integers that this class only stores. Nothing in
     * the shown code sorts by OrderNumber or looks up the organization.
     */
    public int getOrganizationID() {
        return realmGet$OrganizationID();
    }

    public void setOrganizationID(int organizationID) {
        realmSet$OrganizationID(organizationID);
    }

    public int getOrderNumber() {
        return realmGet$OrderNumber();
    }

    public void setOrderNumber(int orderNumber) {
        realmSet$OrderNumber(orderNumber);
    }

    public boolean isActive() {
        return realmGet$IsActive();
    }

    public void setActive(boolean active) {
        realmSet$IsActive(active);
    }


    /**
     * The backing accessor returns a raw RealmList, and this getter gives it back typed as a list
     * of HelpDetailNewModel without any check. It returns the stored reference itself, so changing
     * the list changes this topic's details.
     */
    public RealmList<HelpDetailNewModel> getHelpDetailNewModels() {
        return realmGet$helpDetailNewModels();
    }

    /**
     * Replaces the whole detail list reference rather than merging it into the existing list.
     * Passing null leaves the topic with no list at all.
     */
    public void setHelpDetailNewModels(RealmList<HelpDetailNewModel> helpDetailNewModels) {
        realmSet$helpDetailNewModels(helpDetailNewModels);
    }

    public String realmGet$Accesstime() {
        return Accesstime;
    }

    public String realmGet$EnglishTitle() {
        return EnglishTitle;
    }

    public int realmGet$ID() {
        return ID;
    }

    public boolean realmGet$IsActive() {
        return IsActive;
    }

    public boolean realmGet$IsDeleted() {
        return IsDeleted;
    }

    public String realmGet$KarenTitle() {
        return KarenTitle;
    }

    public String realmGet$MonTitle() {
        return MonTitle;
    }

    public int realmGet$OrderNumber() {
        return OrderNumber;
    }

    public int realmGet$OrganizationID() {
        return OrganizationID;
    }

    public String realmGet$PhotoUrl() {
        return PhotoUrl;
    }

    public String realmGet$ShanTitle() {
        return ShanTitle;
    }

    public String realmGet$Title() {
        return Title;
    }

    public RealmList realmGet$helpDetailNewModels() {
        return helpDetailNewModels;
    }

    public void realmSet$Accesstime(String Accesstime) {
        this.Accesstime = Accesstime;
    }

    public void realmSet$EnglishTitle(String EnglishTitle) {
        this.EnglishTitle = EnglishTitle;
    }

    public void realmSet$ID(int ID) {
        this.ID = ID;
    }

    public void realmSet$IsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void realmSet$IsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void realmSet$KarenTitle(String KarenTitle) {
        this.KarenTitle = KarenTitle;
    }

    public void realmSet$MonTitle(String MonTitle) {
        this.MonTitle = MonTitle;
    }

    public void realmSet$OrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public void realmSet$OrganizationID(int OrganizationID) {
        this.OrganizationID = OrganizationID;
    }

    public void realmSet$PhotoUrl(String PhotoUrl) {
        this.PhotoUrl = PhotoUrl;
    }

    public void realmSet$ShanTitle(String ShanTitle) {
        this.ShanTitle = ShanTitle;
    }

    public void realmSet$Title(String Title) {
        this.Title = Title;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here, and only
     * setHelpDetailNewModels limits it to HelpDetailNewModel.
     */
    public void realmSet$helpDetailNewModels(RealmList helpDetailNewModels) {
        this.helpDetailNewModels = helpDetailNewModels;
    }
}
