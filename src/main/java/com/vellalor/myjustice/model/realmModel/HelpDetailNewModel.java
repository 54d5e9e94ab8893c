/*
 * Holds one help detail entry as a Realm-stored record that carries the same three texts (a title,
 * a your-right text and a you-can-do text) in five language variants, plus a photo URL, active and
 * deleted flags and an access time string. The language selectors read the app's current font name
 * and pick one variant per text, falling back to the base fields when the code is not recognised.
 * Public getters and setters never touch the fields directly but go through the realmGet$ and
 * realmSet$ accessor pairs. The record can also travel between Android components as a Parcelable,
 * written and read back field by field in one fixed order.
 */
package com.vellalor.myjustice.model.realmModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.FacebookSdk;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmObject;

public class HelpDetailNewModel extends RealmObject implements Parcelable, ListItem {
    /**
     * ID is this record's own key, while HelpID is a separate integer that the shown code only
     * stores and parcels.
     */
    private int ID;
    private int HelpID;
    /**
     * The unprefixed Title, YourRight and YonCanDo fields are the variants returned for "my" and
     * for any unrecognised font name, so they act as the default text.
     */
    private String Title;
    private String EnglishTitle;
    private String MonTitle;
    private String ShanTitle;
    private String KarenTitle;
    private String YourRight;
    private String EnglishYourRight;
    private String MonYourRight;
    private String ShanYourRight;
    private String KarenYourRight;
    private String YonCanDo;
    private String EnglishYouCanDo;
    private String MonYourYouCanDo;
    private String ShanYourYouCanDo;
    private String KarenYourYouCanDo;
    private String PhotoUrl;
    private boolean IsActive;
    /**
     * Accesstime is kept as a plain string, and nothing in this class parses or compares it.
     */
    private String Accesstime;
    private boolean IsDeleted;

    /**
     * Realm needs a public no-argument constructor to create instances, so this one stays even
     * though it sets nothing.
     */
    public HelpDetailNewModel() {
    }

    /**
     * Only "my" and "en" are handled here, so for "shn", "mn" or "kar" this returns the base
     * Title, unlike getEngOrMyanOrShanTitle. The application context must be a MyJusticeApp or the
     * cast throws, and getFontName must not return null, since equals is called on its result. The
     * font name is fetched again for each branch rather than once.
     */
    public String getEngOrMyanTitle() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getTitle();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishTitle();
        } else {
            return getTitle();
        }
    }

    /**
     * Like getEngOrMyanTitle, only "en" picks the English text, and every other code, including
     * "shn", "mn" and "kar", gets the base YourRight.
     */
    public String getEngOrMyanYourRight() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getYourRight();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishYourRight();
        } else {
            return getYourRight();
        }
    }

    /**
     * Despite its name, this handles all five codes and returns the same variants as
     * getEngOrMyanOrShanYouCanDo. For example, "mn" goes past the "my", "en" and "shn" checks and
     * returns MonYourYouCanDo, while an unknown code such as "fr" falls through to YonCanDo.
     */
    public String getEngOrMyanYouCanDo() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getYonCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishYouCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return getShanYourYouCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return getMonYourYouCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return getKarenYourYouCanDo();
        } else {
            return getYonCanDo();
        }
    }

    /**
     * Maps "my", "en", "shn", "mn" and "kar" to Title, EnglishTitle, ShanTitle, MonTitle and
     * KarenTitle. Any other non-null code also returns Title. Matching uses equals, so it is
     * case-sensitive: "EN" would get the base title, not the English one.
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

    /**
     * Same five-way mapping as getEngOrMyanOrShanTitle, applied to the your-right texts, with
     * YourRight as the fallback.
     */
    public String getEngOrMyanOrShanYourRight() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getYourRight();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishYourRight();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return getShanYourRight();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return getMonYourRight();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return getKarenYourRight();
        } else {
            return getYourRight();
        }
    }

    /**
     * Same five-way mapping applied to the you-can-do texts, with YonCanDo as the fallback for
     * "my" and for any unrecognised code.
     */
    public String getEngOrMyanOrShanYouCanDo() {
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("my")) {
            return getYonCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("en")) {
            return getEnglishYouCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return getShanYourYouCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return getMonYourYouCanDo();
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return getKarenYourYouCanDo();
        } else {
            return getYonCanDo();
        }
    }

    public String getKarenTitle() {
        return realmGet$KarenTitle();
    }

    public String getKarenYourRight() {
        return realmGet$KarenYourRight();
    }

    public String getKarenYourYouCanDo() {
        return realmGet$KarenYourYouCanDo();
    }

    public String getMonTitle() {
        return realmGet$MonTitle();
    }

    public String getMonYourRight() {
        return realmGet$MonYourRight();
    }

    public String getMonYourYouCanDo() {
        return realmGet$MonYourYouCanDo();
    }

    public String getShanTitle() {
        return realmGet$ShanTitle();
    }

    public String getShanYourRight() {
        return realmGet$ShanYourRight();
    }

    public String getShanYourYouCanDo() {
        return realmGet$ShanYourYouCanDo();
    }

    public void setKarenTitle(String karenTitle) {
        realmSet$KarenTitle(karenTitle);
    }

    public void setKarenYourRight(String karenYourRight) {
        realmSet$KarenYourRight(karenYourRight);
    }

    public void setKarenYourYouCanDo(String karenYourYouCanDo) {
        realmSet$KarenYourYouCanDo(karenYourYouCanDo);
    }

    public void setMonTitle(String monTitle) {
        realmSet$MonTitle(monTitle);
    }

    public void setMonYourRight(String monYourRight) {
        realmSet$MonYourRight(monYourRight);
    }

    public void setMonYourYouCanDo(String monYourYouCanDo) {
        realmSet$MonYourYouCanDo(monYourYouCanDo);
    }

    public void setShanTitle(String shanTitle) {
        realmSet$ShanTitle(shanTitle);
    }

    public void setShanYourRight(String shanYourRight) {
        realmSet$ShanYourRight(shanYourRight);
    }

    public void setShanYourYouCanDo(String shanYourYouCanDo) {
        realmSet$ShanYourYouCanDo(shanYourYouCanDo);
    }

    public String getPhotoUrl() {
        return realmGet$PhotoUrl();
    }

    public void setPhotoUrl(String PhotoUrl) {
        realmSet$PhotoUrl(PhotoUrl);
    }

    public String getEnglishTitle() {
        return realmGet$EnglishTitle();
    }

    public void setEnglishTitle(String englishTitle) {
        realmSet$EnglishTitle(englishTitle);
    }

    public String getEnglishYourRight() {
        return realmGet$EnglishYourRight();
    }

    public void setEnglishYourRight(String englishYourRight) {
        realmSet$EnglishYourRight(englishYourRight);
    }

    public String getEnglishYouCanDo() {
        return realmGet$EnglishYouCanDo();
    }

    public void setEnglishYouCanDo(String englishYouCanDo) {
        realmSet$EnglishYouCanDo(englishYouCanDo);
    }

    public boolean isActive() {
        return realmGet$IsActive();
    }

    public void setActive(boolean active) {
        realmSet$IsActive(active);
    }


    public String getAccesstime() {
        return realmGet$Accesstime();
    }

    public boolean isDeleted() {
        return realmGet$IsDeleted();
    }

    public void setAccesstime(String accesstime) {
        realmSet$Accesstime(accesstime);
    }

    public void setDeleted(boolean deleted) {
        realmSet$IsDeleted(deleted);
    }

    public int getHelpID() {
        return realmGet$HelpID();
    }

    public void setHelpID(int helpID) {
        realmSet$HelpID(helpID);
    }

    public int getID() {
        return realmGet$ID();
    }

    public void setID(int ID) {
        realmSet$ID(ID);
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    public String getYourRight() {
        return realmGet$YourRight();
    }

    public void setYourRight(String yourRight) {
        realmSet$YourRight(yourRight);
    }

    public String getYonCanDo() {
        return realmGet$YonCanDo();
    }

    public void setYonCanDo(String yonCanDo) {
        realmSet$YonCanDo(yonCanDo);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits here because only ints,
        // strings and bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$ID());
        dest.writeInt(this.realmGet$HelpID());
        dest.writeString(this.realmGet$Title());
        dest.writeString(this.realmGet$EnglishTitle());
        dest.writeString(this.realmGet$MonTitle());
        dest.writeString(this.realmGet$ShanTitle());
        dest.writeString(this.realmGet$KarenTitle());
        dest.writeString(this.realmGet$YourRight());
        dest.writeString(this.realmGet$EnglishYourRight());
        dest.writeString(this.realmGet$MonYourRight());
        dest.writeString(this.realmGet$ShanYourRight());
        dest.writeString(this.realmGet$KarenYourRight());
        dest.writeString(this.realmGet$YonCanDo());
        dest.writeString(this.realmGet$EnglishYouCanDo());
        dest.writeString(this.realmGet$MonYourYouCanDo());
        dest.writeString(this.realmGet$ShanYourYouCanDo());
        dest.writeString(this.realmGet$KarenYourYouCanDo());
        dest.writeString(this.realmGet$PhotoUrl());
        // Parcel has no boolean write used here, so the flag is stored as one byte, 1 for true and
        // 0 for false.
        dest.writeByte(this.realmGet$IsActive() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$Accesstime());
        dest.writeByte(this.realmGet$IsDeleted() ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading the values in the same order writeToParcel wrote them. It
     * sets fields through the realmSet$ accessors, so the result is a standalone object, not one
     * read from the database.
     */
    protected HelpDetailNewModel(Parcel in) {
        this.realmSet$ID(in.readInt());
        this.realmSet$HelpID(in.readInt());
        this.realmSet$Title(in.readString());
        this.realmSet$EnglishTitle(in.readString());
        this.realmSet$MonTitle(in.readString());
        this.realmSet$ShanTitle(in.readString());
        this.realmSet$KarenTitle(in.readString());
        this.realmSet$YourRight(in.readString());
        this.realmSet$EnglishYourRight(in.readString());
        this.realmSet$MonYourRight(in.readString());
        this.realmSet$ShanYourRight(in.readString());
        this.realmSet$KarenYourRight(in.readString());
        this.realmSet$YonCanDo(in.readString());
        this.realmSet$EnglishYouCanDo(in.readString());
        this.realmSet$MonYourYouCanDo(in.readString());
        this.realmSet$ShanYourYouCanDo(in.readString());
        this.realmSet$KarenYourYouCanDo(in.readString());
        this.realmSet$PhotoUrl(in.readString());
        // Any non-zero byte reads as true, so the 1 and 0 written by writeToParcel come back as
        // true and false.
        this.realmSet$IsActive(in.readByte() != 0);
        this.realmSet$Accesstime(in.readString());
        this.realmSet$IsDeleted(in.readByte() != 0);
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling, so the name and the
     * public static final modifiers must stay as they are.
     */
    public static final Parcelable.Creator<HelpDetailNewModel> CREATOR = new Parcelable.Creator<HelpDetailNewModel>() {
        @Override
        public HelpDetailNewModel createFromParcel(Parcel source) {
            return new HelpDetailNewModel(source);
        }

        @Override
        public HelpDetailNewModel[] newArray(int size) {
            // The array comes back filled with nulls, and Android fills in the elements
            // afterwards.
            return new HelpDetailNewModel[size];
        }
    };

    /**
     * The realmGet$ and realmSet$ methods below are the only code that reads or writes the fields
     * directly. Each is a bare field get or set with no checks, so null strings pass through
     * unchanged.
     */
    public String realmGet$Accesstime() {
        return Accesstime;
    }

    public String realmGet$EnglishTitle() {
        return EnglishTitle;
    }

    public String realmGet$EnglishYouCanDo() {
        return EnglishYouCanDo;
    }

    public String realmGet$EnglishYourRight() {
        return EnglishYourRight;
    }

    public int realmGet$HelpID() {
        return HelpID;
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

    public String realmGet$KarenYourRight() {
        return KarenYourRight;
    }

    public String realmGet$KarenYourYouCanDo() {
        return KarenYourYouCanDo;
    }

    public String realmGet$MonTitle() {
        return MonTitle;
    }

    public String realmGet$MonYourRight() {
        return MonYourRight;
    }

    public String realmGet$MonYourYouCanDo() {
        return MonYourYouCanDo;
    }

    public String realmGet$PhotoUrl() {
        return PhotoUrl;
    }

    public String realmGet$ShanTitle() {
        return ShanTitle;
    }

    public String realmGet$ShanYourRight() {
        return ShanYourRight;
    }

    public String realmGet$ShanYourYouCanDo() {
        return ShanYourYouCanDo;
    }

    public String realmGet$Title() {
        return Title;
    }

    public String realmGet$YonCanDo() {
        return YonCanDo;
    }

    public String realmGet$YourRight() {
        return YourRight;
    }

    /**
     * The setters store whatever reference they are given, so a null text is kept and later
     * returned by the language selectors as null.
     */
    public void realmSet$Accesstime(String Accesstime) {
        this.Accesstime = Accesstime;
    }

    public void realmSet$EnglishTitle(String EnglishTitle) {
        this.EnglishTitle = EnglishTitle;
    }

    public void realmSet$EnglishYouCanDo(String EnglishYouCanDo) {
        this.EnglishYouCanDo = EnglishYouCanDo;
    }

    public void realmSet$EnglishYourRight(String EnglishYourRight) {
        this.EnglishYourRight = EnglishYourRight;
    }

    public void realmSet$HelpID(int HelpID) {
        this.HelpID = HelpID;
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

    public void realmSet$KarenYourRight(String KarenYourRight) {
        this.KarenYourRight = KarenYourRight;
    }

    public void realmSet$KarenYourYouCanDo(String KarenYourYouCanDo) {
        this.KarenYourYouCanDo = KarenYourYouCanDo;
    }

    public void realmSet$MonTitle(String MonTitle) {
        this.MonTitle = MonTitle;
    }

    public void realmSet$MonYourRight(String MonYourRight) {
        this.MonYourRight = MonYourRight;
    }

    public void realmSet$MonYourYouCanDo(String MonYourYouCanDo) {
        this.MonYourYouCanDo = MonYourYouCanDo;
    }

    public void realmSet$PhotoUrl(String PhotoUrl) {
        this.PhotoUrl = PhotoUrl;
    }

    public void realmSet$ShanTitle(String ShanTitle) {
        this.ShanTitle = ShanTitle;
    }

    public void realmSet$ShanYourRight(String ShanYourRight) {
        this.ShanYourRight = ShanYourRight;
    }

    public void realmSet$ShanYourYouCanDo(String ShanYourYouCanDo) {
        this.ShanYourYouCanDo = ShanYourYouCanDo;
    }

    public void realmSet$Title(String Title) {
        this.Title = Title;
    }

    public void realmSet$YonCanDo(String YonCanDo) {
        this.YonCanDo = YonCanDo;
    }

    public void realmSet$YourRight(String YourRight) {
        this.YourRight = YourRight;
    }
}
