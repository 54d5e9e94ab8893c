/*
 * Stores one right as a Realm-persisted record. The record holds titles in five variants, an order
 * number, active and deleted flags, a photo link, an organization number and a RealmList of its
 * RightDetailNewModel entries. Public getters and setters delegate to realmGet$/realmSet$
 * accessors that read and write the fields directly. Two localized getters choose a title from the
 * app's current font name: one knows only the default and "en" codes, the other all five codes.
 * Parcelable support carries only the scalar fields, so an instance rebuilt from a Parcel has no
 * detail list.
 */
package com.vellalor.myjustice.model.realmModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.FacebookSdk;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RightNewModel extends RealmObject implements Parcelable, ListItem {

    private int ID;
    private String Accesstime;

    private String Title;
    private String EnglishTitle;
    private int OrderNumber;
    private boolean IsActive;
    private boolean IsDeleted;
    private String PhotoUrl;
    private String MonTitle;
    private String ShanTitle;
    private String KarenTitle;
    private int OrganizationID;


    /**
     * This is the only link from a right to its detail entries. It stays null on a new instance
     * until setRightDetail is called, and it is never written to a Parcel.
     */
    private RealmList<RightDetailNewModel> RightDetail;


    public RightNewModel() {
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

    public int getOrganizationID() {
        return realmGet$OrganizationID();
    }

    public void setOrganizationID(int organizationID) {
        realmSet$OrganizationID(organizationID);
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

    public boolean isDeleted() {
        return realmGet$IsDeleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$IsDeleted(deleted);
    }

    /**
     * Handles only "my" and "en". Every other code, including "shn", "mn" and "kar", returns the
     * default Title. For example, with font "mn" this returns Title while getEngOrMyanOrShanTitle
     * returns MonTitle. The context must be a MyJusticeApp with a non-null font name, or the cast
     * or equals call throws.
     */
    public String getEngOrMyanTitle() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return realmGet$Title();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return realmGet$EnglishTitle();
        } else {
            return realmGet$Title(); //set default font
        }
    }

    /**
     * Follows the same five codes and order as RightDetailNewModel's title getter, and unknown
     * codes fall back to Title. A matched variant that was never set comes back as null.
     */
    public String getEngOrMyanOrShanTitle() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return realmGet$Title();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return realmGet$EnglishTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return realmGet$ShanTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return realmGet$MonTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return realmGet$KarenTitle();
        } else {
            return realmGet$Title(); //set default font
        }
    }

    public RealmList<RightDetailNewModel> getRightDetail() {
        return realmGet$RightDetail();
    }

    public void setRightDetail(RealmList<RightDetailNewModel> rightDetail) {
        realmSet$RightDetail(rightDetail);
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values in a fixed order: ID, Title, EnglishTitle, PhotoUrl, Accesstime,
     * OrderNumber, IsDeleted, IsActive, then the Mon, Shan and Karen titles, and finally
     * OrganizationID. Any change to this order must be mirrored in the Parcel constructor,
     * otherwise values are read into the wrong fields or with the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$ID());
        dest.writeString(realmGet$Title());
        dest.writeString(realmGet$EnglishTitle());
        dest.writeString(realmGet$PhotoUrl());
        dest.writeString(realmGet$Accesstime());
        dest.writeInt(realmGet$OrderNumber());
        // Each boolean is written as one byte, 1 for true and 0 for false. IsDeleted precedes
        // IsActive, and the reader depends on that order.
        dest.writeByte((byte) (realmGet$IsDeleted() ? 1 : 0));
        dest.writeByte((byte) (realmGet$IsActive() ? 1 : 0));
        dest.writeString(realmGet$MonTitle());
        dest.writeString(realmGet$ShanTitle());
        dest.writeString(realmGet$KarenTitle());
        dest.writeInt(realmGet$OrganizationID());
    }

    /**
     * Used only by CREATOR. It reads the fields in writeToParcel's order. RightDetail is not
     * restored.
     */
    protected RightNewModel(Parcel in) {
        realmSet$ID(in.readInt());
        realmSet$Title(in.readString());
        realmSet$EnglishTitle(in.readString());
        realmSet$PhotoUrl(in.readString());
        realmSet$Accesstime(in.readString());
        realmSet$OrderNumber(in.readInt());
        // Any nonzero byte reads back as true, which matches the 1 or 0 written for each flag.
        realmSet$IsDeleted(in.readByte() != 0);
        realmSet$IsActive(in.readByte() != 0);
        realmSet$MonTitle(in.readString());
        realmSet$ShanTitle(in.readString());
        realmSet$KarenTitle(in.readString());
        realmSet$OrganizationID(in.readInt());
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel. Every instance comes from the
     * Parcel constructor, so its RightDetail is null.
     */
    public static final Parcelable.Creator<RightNewModel> CREATOR = new Parcelable.Creator<RightNewModel>() {
        @Override
        public RightNewModel createFromParcel(Parcel source) {
            return new RightNewModel(source);
        }

        @Override
        public RightNewModel[] newArray(int size) {
            // The new array's slots all start null; the caller fills them.
            return new RightNewModel[size];
        }
    };

    /**
     * Each accessor below reads or assigns its field directly, with no null check or validation.
     */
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

    /**
     * Returns the raw RealmList type; getRightDetail hands it out as
     * RealmList<RightDetailNewModel> through an unchecked conversion.
     */
    public RealmList realmGet$RightDetail() {
        return RightDetail;
    }

    public String realmGet$ShanTitle() {
        return ShanTitle;
    }

    public String realmGet$Title() {
        return Title;
    }

    public void realmSet$Accesstime(String accesstime) {
        Accesstime = accesstime;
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

    public void realmSet$IsDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void realmSet$KarenTitle(String karenTitle) {
        KarenTitle = karenTitle;
    }

    public void realmSet$MonTitle(String monTitle) {
        MonTitle = monTitle;
    }

    public void realmSet$OrderNumber(int orderNumber) {
        OrderNumber = orderNumber;
    }

    public void realmSet$OrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public void realmSet$PhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    /**
     * Accepts any raw RealmList; setRightDetail is the typed entry point that restricts callers to
     * RightDetailNewModel elements.
     */
    public void realmSet$RightDetail(RealmList rightDetail) {
        RightDetail = rightDetail;
    }

    public void realmSet$ShanTitle(String shanTitle) {
        ShanTitle = shanTitle;
    }

    public void realmSet$Title(String title) {
        Title = title;
    }
}
