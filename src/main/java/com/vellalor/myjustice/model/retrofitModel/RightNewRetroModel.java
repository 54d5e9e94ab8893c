/*
 * Describes one top-level entry with a title in unprefixed, English, Karen, Mon and Shan forms, a
 * photo link, order and owner ints, and a list of RightDetailNewRetroModel entries. It matches
 * HelpNewRetroModel field for field, with RightDetail in place of HelpDetail. Every accessor is a
 * plain read or write, and since this class and its element type are both Serializable, an entry
 * serializes together with its details.
 */
package com.vellalor.myjustice.model.retrofitModel;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class RightNewRetroModel implements Serializable, ListItem {
    private String Accesstime;
    private String EnglishTitle;
    /**
     * Separate from the RightID each detail holds; nothing here checks that they match.
     */
    private int ID;
    private boolean IsActive;
    private boolean IsDeleted;
    private String KarenTitle;
    private String MonTitle;
    /**
     * Just stored; nothing in this class sorts by it.
     */
    private int OrderNumber;
    /**
     * An int, so an entry whose owner was never set reads 0.
     */
    private int OrganizationID;
    private String PhotoUrl;
    /**
     * Null until set; setRightDetail keeps the caller's list and getRightDetail returns that same
     * list, so edits made through either are shared.
     */
    private ArrayList<RightDetailNewRetroModel> RightDetail;
    private String ShanTitle;
    private String Title;

    public RightNewRetroModel() {
    }

    public String getAccesstime() {
        return this.Accesstime;
    }

    public String getEnglishTitle() {
        return this.EnglishTitle;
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

    public ArrayList<RightDetailNewRetroModel> getRightDetail() {
        return this.RightDetail;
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

    public void setRightDetail(ArrayList<RightDetailNewRetroModel> arrayList) {
        this.RightDetail = arrayList;
    }

    public void setShanTitle(String shanTitle) {
        this.ShanTitle = shanTitle;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
