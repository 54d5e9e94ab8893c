/*
 * Describes one link entry read by Gson, with ID and TeleID as numeric keys and Connect, Type and
 * Description as text. Active and IsDeleted are Boolean wrappers, so each can be null as well as
 * true or false.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class LinkModel implements ListItem, Serializable {

    /**
     * ID and TeleID default to 0 when their keys are missing.
     */
    @Expose
    @SerializedName("ID")
    private int ID;

    @Expose
    @SerializedName("TeleID")
    private int TeleID;

    @Expose
    @SerializedName("Connect")
    private String Connect;

    @Expose
    @SerializedName("Type")
    private String Type;

    @Expose
    @SerializedName("Description")
    private String Description;

    @Expose
    @SerializedName("Accesstime")
    private String Accesstime;

    /**
     * Active is null when its key is missing, and if (link.getActive()) then throws
     * NullPointerException on unboxing. Boolean.TRUE.equals(link.getActive()) treats null as
     * false.
     */
    @Expose
    @SerializedName("Active")
    private Boolean Active;

    @Expose
    @SerializedName("IsDeleted")
    private Boolean IsDeleted;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getTeleID() {
        return TeleID;
    }

    public void setTeleID(int teleID) {
        TeleID = teleID;
    }

    public String getConnect() {
        return Connect;
    }

    public void setConnect(String connect) {
        Connect = connect;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAccesstime() {
        return Accesstime;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public Boolean getActive() {
        return Active;
    }

    public void setActive(Boolean active) {
        Active = active;
    }

    /**
     * Returns IsDeleted, which is nullable in the same way, so the same unboxing rule applies.
     */
    public Boolean getDeleted() {
        return IsDeleted;
    }

    public void setDeleted(Boolean deleted) {
        IsDeleted = deleted;
    }
}
