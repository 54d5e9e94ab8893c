/*
 * A single TelePolitic entry mapped from JSON by Gson. It holds a title, a list of LinkModel
 * entries, a logo, Messenger and Viber IDs, a type, an organization id and active/deleted flags.
 * It also exposes three label constants.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class TelePoliticModel implements ListItem, Serializable {

    /**
     * Public string constants. Nothing inside this class reads them, so changing a value affects
     * only the callers that use it.
     */
    public static final String PHONE = "Telephone";
    public static final String VIBER = "Viber";
    public static final String MESSENGER = "Messenger";
    @SerializedName("ID")
    @Expose
    private int ID;

    @SerializedName("Title")
    @Expose
    private String Title;

    /**
     * A list of LinkModel entries mapped from the Link key. It is null when that key is absent.
     */
    @SerializedName("Link")
    @Expose
    private ArrayList<LinkModel> Link;

    @SerializedName("Accesstime")
    @Expose
    private String Accesstime;

    /**
     * IsDeleted and IsActive default to false if missing from the JSON.
     */
    @SerializedName("IsDeleted")
    @Expose
    private boolean IsDeleted;

    @SerializedName("Type")
    @Expose
    private String Type;

    @SerializedName("IsActive")
    @Expose
    private boolean IsActive;

    @SerializedName("OrganizationID")
    @Expose
    private int OrganizationID;

    @SerializedName("Logo")
    @Expose
    private String Logo;

    /**
     * The Messenger and Viber IDs are separate string fields from the Link list.
     */
    @SerializedName("MessengerID")
    @Expose
    private String MessengerID;

    @SerializedName("ViberID")
    @Expose
    private String ViberID;

    public String getAccesstime() {
        return Accesstime;
    }

    public int getID() {
        return ID;
    }

    /**
     * Returns the stored list itself, so callers share it with this model.
     */
    public ArrayList<LinkModel> getLink() {
        return Link;
    }

    public String getLogo() {
        return Logo;
    }

    public String getMessengerID() {
        return MessengerID;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public String getViberID() {
        return ViberID;
    }

    public boolean isActive() {
        return IsActive;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLink(ArrayList<LinkModel> link) {
        Link = link;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    /**
     * The parameter is named messenger, but it is assigned to MessengerID.
     */
    public void setMessengerID(String messenger) {
        this.MessengerID = messenger;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setViberID(String viberID) {
        ViberID = viberID;
    }
}
