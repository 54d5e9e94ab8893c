/*
 * Represents one glossary term decoded from JSON. It holds five title and definition pairs, one
 * for each prefix Karen, Mon, Shan, Myan and Eng, plus identifiers, an access time and status
 * flags. Gson fills each private field from the key named in its @SerializedName, and the getters
 * and setters are plain reads and writes of those fields. A reader picks the matching pair it
 * needs, for example getMyanTitle with getMyanDefinition.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class GlossaryModel implements ListItem, Serializable{

    /**
     * The flags use the Boolean wrapper, so they stay null when the JSON omits IsDeleted or
     * IsActive. Unboxing getDeleted or getActive straight into a boolean would then throw
     * NullPointerException.
     */
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;

    @SerializedName("Accesstime")
    @Expose
    private String accesstime;

    /**
     * Each title has a matching definition field. Any of them stays null when the response lacks
     * that key, independently of the others, so an entry can have an Eng title but no Karen one.
     */
    @SerializedName("KarenDefinition")
    @Expose
    private String karenDefinition;

    @SerializedName("KarenTitle")
    @Expose
    private String karenTitle;

    @SerializedName("MonDefinition")
    @Expose
    private String monDefinition;

    @SerializedName("MonTitle")
    @Expose
    private String monTitle;

    @SerializedName("ShanDefinition")
    @Expose
    private String shanDefinition;

    @SerializedName("ShanTitle")
    @Expose
    private String shanTitle;

    /**
     * ID and organizationID are primitive ints and read as 0 when missing.
     */
    @SerializedName("ID")
    @Expose
    private int ID;

    @SerializedName("OrganizationID")
    @Expose
    private int organizationID;

    @SerializedName("MyanDefinition")
    @Expose
    private String myanDefinition;

    @SerializedName("MyanTitle")
    @Expose
    private String myanTitle;

    @SerializedName("EngDefinition")
    @Expose
    private String engDefinition;

    @SerializedName("EngTitle")
    @Expose
    private String engTitle;

    public String getAccesstime() {
        return accesstime;
    }

    /**
     * Returns the wrapper itself, which is null rather than false for an entry whose JSON had no
     * IsActive.
     */
    public Boolean getActive() {
        return isActive;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getEngDefinition() {
        return engDefinition;
    }

    public String getEngTitle() {
        return engTitle;
    }

    public int getID() {
        return ID;
    }

    public String getKarenDefinition() {
        return karenDefinition;
    }

    public String getKarenTitle() {
        return karenTitle;
    }

    public String getMonDefinition() {
        return monDefinition;
    }

    public String getMonTitle() {
        return monTitle;
    }

    public String getMyanDefinition() {
        return myanDefinition;
    }

    public String getMyanTitle() {
        return myanTitle;
    }

    public int getOrganizationID() {
        return organizationID;
    }

    public String getShanDefinition() {
        return shanDefinition;
    }

    public String getShanTitle() {
        return shanTitle;
    }

    public void setAccesstime(String accesstime) {
        this.accesstime = accesstime;
    }

    /**
     * Accepts null, which restores the same state as an entry parsed without the IsActive key.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setEngDefinition(String engDefinition) {
        this.engDefinition = engDefinition;
    }

    public void setEngTitle(String engTitle) {
        this.engTitle = engTitle;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setKarenDefinition(String karenDefinition) {
        this.karenDefinition = karenDefinition;
    }

    public void setKarenTitle(String karenTitle) {
        this.karenTitle = karenTitle;
    }

    public void setMonDefinition(String monDefinition) {
        this.monDefinition = monDefinition;
    }

    public void setMonTitle(String monTitle) {
        this.monTitle = monTitle;
    }

    public void setMyanDefinition(String myanDefinition) {
        this.myanDefinition = myanDefinition;
    }

    public void setMyanTitle(String myanTitle) {
        this.myanTitle = myanTitle;
    }

    public void setOrganizationID(int organizationID) {
        this.organizationID = organizationID;
    }

    public void setShanDefinition(String shanDefinition) {
        this.shanDefinition = shanDefinition;
    }

    public void setShanTitle(String shanTitle) {
        this.shanTitle = shanTitle;
    }
}
