/*
 * Holds one news feed item so that it can be read from JSON, stored through Realm as a
 * RealmObject, and passed between Android components as a Parcelable. Gson maps JSON keys to
 * fields through @SerializedName, while every public getter and setter goes through a matching
 * realmGet$ or realmSet$ accessor instead of the field, so a subclass that overrides those
 * accessors sees each read and write. writeToParcel and the protected Parcel constructor must
 * handle the same fields in the same order, and CREATOR connects that constructor to the platform.
 */
package com.vellalor.myjustice.model.retrofitModel.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;
import com.vellalor.myjustice.model.Photo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class NewsFeedModel extends RealmObject implements ListItem, Parcelable {
    /**
     * The platform calls createFromParcel to rebuild an item through the protected Parcel
     * constructor and newArray to make typed arrays; Parcelable requires this public static field
     * to be named CREATOR.
     */
    public static final Parcelable.Creator<NewsFeedModel> CREATOR = new Parcelable.Creator<NewsFeedModel>() {
        @Override
        public NewsFeedModel createFromParcel(Parcel parcel) {
            return new NewsFeedModel(parcel);
        }

        @Override
        public NewsFeedModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new NewsFeedModel[size];
        }
    };

    @Expose
    @SerializedName("SpecCategoryId")
    private int SpecCategoryId;
    @Expose
    @SerializedName("SpecCategoryName")
    private String SpecCategoryName;
    @Expose
    @SerializedName("Subscription")
    private String Subscription;
    @Expose
    @SerializedName("Accesstime")
    private String accesstime;
    @Expose
    @SerializedName("Body")
    private String body;
    /**
     * Filled from the JSON key ID; an int, so it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("ID")
    private int id;
    @Expose
    @SerializedName("IsActive")
    private boolean isActive;
    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;
    /**
     * A plain int taken from LikeCount; nothing here increments it, so a local change must go
     * through setLikeCount.
     */
    @Expose
    @SerializedName("LikeCount")
    private int likeCount;
    @Expose
    @SerializedName("OrganizationID")
    private int organizationId;
    @Expose
    @SerializedName("OrganizationName")
    private String organizationName;
    /**
     * Filled from the JSON key PhotoLink; it is the only field writeToParcel leaves out, so an
     * item rebuilt from a Parcel has this list null.
     */
    @Expose
    @SerializedName("PhotoLink")
    private RealmList<Photo> photoModelList;
    @Expose
    @SerializedName("PhotoUrl")
    private String photoUrl;
    @Expose
    @SerializedName("Reference")
    private String reference;
    @Expose
    @SerializedName("Remark")
    private String remark;
    @Expose
    @SerializedName("Thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("Title")
    private String title;
    /**
     * Written first to the parcel and printed first by toString; nothing in this class marks it or
     * id as a Realm primary key.
     */
    @Expose
    @SerializedName("UniqueKey")
    private String uniqueKey;
    /**
     * Kept as a free string; nothing ties its value to whether photoUrl or videoUrl is set.
     */
    @Expose
    @SerializedName("UploadType")
    private String uploadType;
    @Expose
    @SerializedName("VideoUrl")
    private String videoUrl;

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses, so this one must
     * stay even though it does nothing.
     */
    public NewsFeedModel() {
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors among the parceled values;
     * every value written is a string, an int or a byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccesstime() {
        return realmGet$accesstime();
    }

    public String getBody() {
        return realmGet$body();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public int getOrganizationId() {
        return realmGet$organizationId();
    }

    public String getOrganizationName() {
        return realmGet$organizationName();
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds or removes photos changes this
     * item's list.
     */
    public RealmList<Photo> getPhotoModelList() {
        return realmGet$photoModelList();
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public String getReference() {
        return realmGet$reference();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public int getSpecCategoryId() {
        return realmGet$SpecCategoryId();
    }

    public String getSpecCategoryName() {
        return realmGet$SpecCategoryName();
    }

    public String getSubscription() {
        return realmGet$Subscription();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUniqueKey() {
        return realmGet$uniqueKey();
    }

    public String getUploadType() {
        return realmGet$uploadType();
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setAccesstime(String accesstime) {
        realmSet$accesstime(accesstime);
    }

    /**
     * Setter names drop the is prefix of the flag fields: setActive writes isActive and setDeleted
     * writes isDeleted.
     */
    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public void setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public void setOrganizationId(int organizationId) {
        realmSet$organizationId(organizationId);
    }

    public void setOrganizationName(String organizationName) {
        realmSet$organizationName(organizationName);
    }

    /**
     * Stores the given list itself; later changes to that list show through getPhotoModelList.
     */
    public void setPhotoModelList(RealmList<Photo> realmList) {
        realmSet$photoModelList(realmList);
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public void setSpecCategoryId(int specCategoryId) {
        realmSet$SpecCategoryId(specCategoryId);
    }

    public void setSpecCategoryName(String specCategoryName) {
        realmSet$SpecCategoryName(specCategoryName);
    }

    public void setSubscription(String subscription) {
        realmSet$Subscription(subscription);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUniqueKey(String uniqueKey) {
        realmSet$uniqueKey(uniqueKey);
    }

    public void setUploadType(String uploadType) {
        realmSet$uploadType(uploadType);
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    @Override
    public String toString() {
        // A null string field prints as, for example, title='null', since string concatenation
        // turns null into the text null; the photo list prints through its own toString.
        return "NewsFeedModel{uniqueKey='" + realmGet$uniqueKey() + '\'' + ", id=" + realmGet$id() + ", title='" + realmGet$title() + '\'' + ", body='" + realmGet$body() + '\'' + ", reference='" + realmGet$reference() + '\'' + ", uploadType='" + realmGet$uploadType() + '\'' + ", photoUrl='" + realmGet$photoUrl() + '\'' + ", videoUrl='" + realmGet$videoUrl() + '\'' + ", organizationName='" + realmGet$organizationName() + '\'' + ", organizationId=" + realmGet$organizationId() + ", accesstime='" + realmGet$accesstime() + '\'' + ", isDeleted=" + realmGet$isDeleted() + ", remark='" + realmGet$remark() + '\'' + ", isActive=" + realmGet$isActive() + ", likeCount=" + realmGet$likeCount() + ", thumbnail='" + realmGet$thumbnail() + '\'' + ", Subscription='" + realmGet$Subscription() + '\'' + ", SpecCategoryId=" + realmGet$SpecCategoryId() + ", SpecCategoryName='" + realmGet$SpecCategoryName() + '\'' + ", photoModelList=" + realmGet$photoModelList() + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor must read in exactly this sequence; moving, adding or dropping
        // one write without the same change there makes every later read take the wrong value or
        // type.
        parcel.writeString(realmGet$uniqueKey());
        parcel.writeInt(realmGet$id());
        parcel.writeString(realmGet$title());
        parcel.writeString(realmGet$body());
        parcel.writeString(realmGet$reference());
        parcel.writeString(realmGet$uploadType());
        parcel.writeString(realmGet$photoUrl());
        parcel.writeString(realmGet$videoUrl());
        parcel.writeString(realmGet$organizationName());
        parcel.writeInt(realmGet$organizationId());
        parcel.writeString(realmGet$accesstime());
        // Booleans go out as one byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        parcel.writeByte(realmGet$isDeleted() ? (byte) 1 : 0);
        parcel.writeString(realmGet$remark());
        parcel.writeByte(realmGet$isActive() ? (byte) 1 : 0);
        parcel.writeInt(realmGet$likeCount());
        parcel.writeString(realmGet$thumbnail());
        parcel.writeString(realmGet$Subscription());
        // SpecCategoryId and SpecCategoryName are written last, after Subscription; a new field
        // appended here needs its read appended at the end of the constructor as well.
        parcel.writeInt(realmGet$SpecCategoryId());
        parcel.writeString(realmGet$SpecCategoryName());
    }

    /**
     * Rebuilds an item in the order writeToParcel wrote it, so the third read is the title because
     * title was the third value written; fields are set through realmSet$ accessors, as in the
     * public setters.
     */
    protected NewsFeedModel(Parcel parcel) {
        realmSet$uniqueKey(parcel.readString());
        realmSet$id(parcel.readInt());
        realmSet$title(parcel.readString());
        realmSet$body(parcel.readString());
        realmSet$reference(parcel.readString());
        realmSet$uploadType(parcel.readString());
        realmSet$photoUrl(parcel.readString());
        realmSet$videoUrl(parcel.readString());
        realmSet$organizationName(parcel.readString());
        realmSet$organizationId(parcel.readInt());
        realmSet$accesstime(parcel.readString());
        realmSet$isDeleted(parcel.readByte() != 0);
        realmSet$remark(parcel.readString());
        realmSet$isActive(parcel.readByte() != 0);
        realmSet$likeCount(parcel.readInt());
        realmSet$thumbnail(parcel.readString());
        realmSet$Subscription(parcel.readString());
        realmSet$SpecCategoryId(parcel.readInt());
        realmSet$SpecCategoryName(parcel.readString());
    }

    /**
     * These accessors are the only code here that reads or writes the fields directly; toString,
     * writeToParcel and the Parcel constructor also use them rather than the fields.
     */
    public int realmGet$SpecCategoryId() {
        return this.SpecCategoryId;
    }

    public String realmGet$SpecCategoryName() {
        return this.SpecCategoryName;
    }

    public String realmGet$Subscription() {
        return this.Subscription;
    }

    public String realmGet$accesstime() {
        return this.accesstime;
    }

    public String realmGet$body() {
        return this.body;
    }

    public int realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isActive() {
        return this.isActive;
    }

    public boolean realmGet$isDeleted() {
        return this.isDeleted;
    }

    public int realmGet$likeCount() {
        return this.likeCount;
    }

    public int realmGet$organizationId() {
        return this.organizationId;
    }

    public String realmGet$organizationName() {
        return this.organizationName;
    }

    public RealmList realmGet$photoModelList() {
        return this.photoModelList;
    }

    public String realmGet$photoUrl() {
        return this.photoUrl;
    }

    public String realmGet$reference() {
        return this.reference;
    }

    public String realmGet$remark() {
        return this.remark;
    }

    public String realmGet$thumbnail() {
        return this.thumbnail;
    }

    public String realmGet$title() {
        return this.title;
    }

    public String realmGet$uniqueKey() {
        return this.uniqueKey;
    }

    public String realmGet$uploadType() {
        return this.uploadType;
    }

    public String realmGet$videoUrl() {
        return this.videoUrl;
    }

    /**
     * Each realmSet$ writes its field and nothing else: no null check, no range check and no copy.
     */
    public void realmSet$SpecCategoryId(int SpecCategoryId) {
        this.SpecCategoryId = SpecCategoryId;
    }

    public void realmSet$SpecCategoryName(String SpecCategoryName) {
        this.SpecCategoryName = SpecCategoryName;
    }

    public void realmSet$Subscription(String Subscription) {
        this.Subscription = Subscription;
    }

    public void realmSet$accesstime(String accesstime) {
        this.accesstime = accesstime;
    }

    public void realmSet$body(String body) {
        this.body = body;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void realmSet$organizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void realmSet$organizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void realmSet$photoModelList(RealmList realmList) {
        this.photoModelList = realmList;
    }

    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$uniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void realmSet$uploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
