/*
 * Describes one top-level help entry: a title in the same unprefixed, English, Karen, Mon and Shan
 * forms as its details, a photo link, order and owner ints, and the list of
 * HelpDetailNewRetroModel entries under it. Every accessor is a plain read or write with no
 * checks. Because this class and its element type are both Serializable, an entry and its details
 * serialize together as one object graph.
 */
package com.vellalor.myjustice.model.retrofitModel;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class HelpNewRetroModel implements Serializable, ListItem {
    private String Accesstime;
    private String EnglishTitle;
    /**
     * Null until set; setHelpDetail stores the caller's list itself and getHelpDetail hands back
     * that same list, so changes made through either side show in both.
     */
    private ArrayList<HelpDetailNewRetroModel> HelpDetail;
    /**
     * The id of this entry; each HelpDetailNewRetroModel carries its own HelpID int, but nothing
     * here checks that the two agree.
     */
    private int ID;
    private boolean IsActive;
    private boolean IsDeleted;
    private String KarenTitle;
    private String MonTitle;
    /**
     * Only stored here; this class does no sorting, so anything that orders entries must read it
     * itself.
     */
    private int OrderNumber;
    private int OrganizationID;
    private String PhotoUrl;
    private String ShanTitle;
    private String Title;

    public HelpNewRetroModel() {
    }

    public String getAccesstime() {
        return this.Accesstime;
    }

    public String getEnglishTitle() {
        return this.EnglishTitle;
    }

    public ArrayList<HelpDetailNewRetroModel> getHelpDetail() {
        return this.HelpDetail;
    }

    public int getID() {
        return this.ID;
    }

    public String getKarenTitle() {
        return this.KarenTitle;
    }

    public String getMonTitle() {
        return this.MonTitle;
    }

    public int getOrderNumber() {
        return this.OrderNumber;
    }

    public int getOrganizationID() {
        return this.OrganizationID;
    }

    public String getPhotoUrl() {
        return this.PhotoUrl;
    }

    public String getShanTitle() {
        return this.ShanTitle;
    }

    public String getTitle() {
        return this.Title;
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

    public void setHelpDetail(ArrayList<HelpDetailNewRetroModel> arrayList) {
        this.HelpDetail = arrayList;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public void setKarenTitle(String karenTitle) {
        this.KarenTitle = karenTitle;
    }

    public void setMonTitle(String monTitle) {
        this.MonTitle = monTitle;
    }

    public void setOrderNumber(int orderNumber) {
        this.OrderNumber = orderNumber;
    }

    public void setOrganizationID(int organizationID) {
        this.OrganizationID = organizationID;
    }

    public void setPhotoUrl(String photoUrl) {
        this.PhotoUrl = photoUrl;
    }

    public void setShanTitle(String shanTitle) {
        this.ShanTitle = shanTitle;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
