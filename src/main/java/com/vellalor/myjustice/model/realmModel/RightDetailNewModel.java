/*
 * Stores one detail entry of a right as a Realm-persisted record. The entry has a title and a body
 * text in five variants (default, English, Shan, Mon and Karen), plus bookmark, active and deleted
 * flags, two photo links and a page index. Each public getter and setter passes straight through
 * to a matching realmGet$/realmSet$ accessor, and those accessors are the only code that touches
 * the fields. The two localized getters read the current font name from the application object at
 * call time and pick one variant by it. Their result therefore depends on app-wide state, not only
 * on what this record stores.
 */
package com.vellalor.myjustice.model.realmModel;

import com.facebook.FacebookSdk;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A new instance starts with null text fields, false flags and zero numbers. Any language variant
 * that was never set therefore comes back as null from the localized getters, with no fallback to
 * the default text.
 */
public class RightDetailNewModel extends RealmObject implements Serializable, ListItem {

    private int ID;
    private int RightID;
    private String Accesstime;

    private String Title;
    private String EnglishTitle;
    private String MonTitle;
    private String ShanTitle;
    private String KarenTitle;
    private String RightContent;
    private String EnglishRightContent;
    private String ShanRightContent;
    private String MonRightContent;
    private String KarenRightContent;
    /**
     * The class only stores IsActive, IsDeleted and IsBookmarked and never filters on them, so
     * callers decide what an inactive or deleted entry means.
     */
    private boolean IsActive;
    private boolean IsDeleted;
    private boolean IsBookmarked;
    private String PhotoUrl;
    private String parentPhotoUrl;
    private int PageIndex;

    public RightDetailNewModel() {
    }

    public String getEnglishTitle() {
        return realmGet$EnglishTitle();
    }

    public void setEnglishTitle(String englishTitle) {
        realmSet$EnglishTitle(englishTitle);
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

    public String getShanRightContent() {
        return realmGet$ShanRightContent();
    }

    public void setShanRightContent(String shanRightContent) {
        realmSet$ShanRightContent(shanRightContent);
    }

    public String getMonRightContent() {
        return realmGet$MonRightContent();
    }

    public void setMonRightContent(String monRightContent) {
        realmSet$MonRightContent(monRightContent);
    }

    public String getKarenRightContent() {
        return realmGet$KarenRightContent();
    }

    public void setKarenRightContent(String karenRightContent) {
        realmSet$KarenRightContent(karenRightContent);
    }

    /**
     * Returns a boxed Boolean autoboxed from the primitive field, so the result is never null and
     * unboxing it at a call site cannot throw.
     */
    public Boolean isBookmarked() {
        return realmGet$IsBookmarked();
    }

    public void setBookmarked(boolean bookmarked) {
        realmSet$IsBookmarked(bookmarked);
    }

    public String getPhotoUrl() {
        return realmGet$PhotoUrl();
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$PhotoUrl(photoUrl);
    }

    public int getID() {
        return realmGet$ID();
    }

    public void setID(int ID) {
        realmSet$ID(ID);
    }

    public int getRightID() {
        return realmGet$RightID();
    }

    public void setRightID(int rightID) {
        realmSet$RightID(rightID);
    }

    public String getAccesstime() {
        return realmGet$Accesstime();
    }

    public void setAccesstime(String accesstime) {
        realmSet$Accesstime(accesstime);
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    public String getRightContent() {
        return realmGet$RightContent();
    }

    public void setRightContent(String rightContent) {
        realmSet$RightContent(rightContent);
    }

    public String getEnglishRightContent() {
        return realmGet$EnglishRightContent();
    }

    public void setEnglishRightContent(String englishRightContent) {
        realmSet$EnglishRightContent(englishRightContent);
    }

    public boolean isActive() {
        return realmGet$IsActive();
    }

    public void setActive(boolean active) {
        realmSet$IsActive(active);
    }

    public boolean isDeleted() {
        return realmGet$IsDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$IsDeleted(deleted);
    }

    /**
     * Picks the body text by the app's current font name: "my" gives RightContent, "en" gives
     * EnglishRightContent, "shn" Shan, "mn" Mon and "kar" Karen. For example, "shn" fails the
     * first two equals checks and returns ShanRightContent. The application context must be a
     * MyJusticeApp and its font name must be non-null, otherwise the cast or the first equals call
     * throws.
     */
    public String getEngOrMyanOrShanRightContent() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getRightContent();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishRightContent();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return getShanRightContent();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return getMonRightContent();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return getKarenRightContent();
        } else {
            // Any code not listed above, such as "th", lands here and gets the default
            // RightContent.
            return getRightContent(); //set default font
        }
    }

    /**
     * Uses the same branch order and codes as the content getter, applied to the titles. A matched
     * variant is returned even when it is null, so a Mon font with no MonTitle set yields null
     * rather than Title.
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
            return getTitle(); //set default font
        }
    }

    /**
     * Named pageIndex rather than getPageIndex, so callers must use this exact name to read
     * PageIndex.
     */
    public int pageIndex() {
        return realmGet$PageIndex();
    }

    public void setPageIndex(int pageIndex) {
        realmSet$PageIndex(pageIndex);
    }


    public String getParentPhotoUrl() {
        return realmGet$parentPhotoUrl();
    }

    public void setParentPhotoUrl(String parentPhotoUrl) {
        realmSet$parentPhotoUrl(parentPhotoUrl);
    }

    /**
     * Each accessor from here to the end returns or assigns its field as is, with no null check or
     * validation. A String handed to a setter is stored by reference, and later reads return that
     * same object.
     */
    public String realmGet$Accesstime() {
        return Accesstime;
    }

    public String realmGet$EnglishRightContent() {
        return EnglishRightContent;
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

    public boolean realmGet$IsBookmarked() {
        return IsBookmarked;
    }

    public boolean realmGet$IsDeleted() {
        return IsDeleted;
    }

    public String realmGet$KarenRightContent() {
        return KarenRightContent;
    }

    public String realmGet$KarenTitle() {
        return KarenTitle;
    }

    public String realmGet$MonRightContent() {
        return MonRightContent;
    }

    public String realmGet$MonTitle() {
        return MonTitle;
    }

    public int realmGet$PageIndex() {
        return PageIndex;
    }

    public String realmGet$PhotoUrl() {
        return PhotoUrl;
    }

    public String realmGet$RightContent() {
        return RightContent;
    }

    public int realmGet$RightID() {
        return RightID;
    }

    public String realmGet$ShanRightContent() {
        return ShanRightContent;
    }

    public String realmGet$ShanTitle() {
        return ShanTitle;
    }

    public String realmGet$Title() {
        return Title;
    }

    /**
     * The lower-case prefix here matches the field name parentPhotoUrl, unlike the capitalized
     * fields; renaming one side alone would break the pairing with getParentPhotoUrl.
     */
    public String realmGet$parentPhotoUrl() {
        return parentPhotoUrl;
    }

    public void realmSet$Accesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public void realmSet$EnglishRightContent(String englishRightContent) {
        EnglishRightContent = englishRightContent;
    }

    public void realmSet$EnglishTitle(String englishTitle) {
        EnglishTitle = englishTitle;
    }

    public void realmSet$ID(int id) {
        ID = id;
    }

    public void realmSet$IsActive(boolean active) {
        IsActive = active;
    }

    public void realmSet$IsBookmarked(boolean bookmarked) {
        IsBookmarked = bookmarked;
    }

    public void realmSet$IsDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void realmSet$KarenRightContent(String karenRightContent) {
        KarenRightContent = karenRightContent;
    }

    public void realmSet$KarenTitle(String karenTitle) {
        KarenTitle = karenTitle;
    }

    public void realmSet$MonRightContent(String monRightContent) {
        MonRightContent = monRightContent;
    }

    public void realmSet$MonTitle(String monTitle) {
        MonTitle = monTitle;
    }

    public void realmSet$PageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void realmSet$PhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public void realmSet$RightContent(String rightContent) {
        RightContent = rightContent;
    }

    public void realmSet$RightID(int rightID) {
        RightID = rightID;
    }

    public void realmSet$ShanRightContent(String shanRightContent) {
        ShanRightContent = shanRightContent;
    }

    public void realmSet$ShanTitle(String shanTitle) {
        ShanTitle = shanTitle;
    }

    public void realmSet$Title(String title) {
        Title = title;
    }

    public void realmSet$parentPhotoUrl(String parentPhotoUrl) {
        this.parentPhotoUrl = parentPhotoUrl;
    }
}
