/*
 * Stores one lesson as a Realm object, with its title in several language variants plus ordering
 * and status fields. Realm generates a proxy subclass, so on a managed instance values must be
 * read and written through these accessors, not the fields. There are no annotations, so a
 * name-based mapper such as Gson's default would match keys spelled exactly like the fields, e.g.
 * LessonID.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmObject;

import java.io.Serializable;

public class LessonModel extends RealmObject implements Serializable, ListItem {

    private int LessonID;

    private String Title;

    private String Type;

    private String Accesstime;

    private String ShanTitle;

    private String KarenTitle;

    private String MonTitle;

    private String Language;

    private int OrganizationID;

    /**
     * Breakpoint is a plain int defaulting to 0; nothing here bounds its range.
     */
    private int Breakpoint;

    private boolean IsActive;

    private boolean IsDeleted;

    /**
     * Realm needs a public no-argument constructor, so keep this one if other constructors are
     * added.
     */
    public LessonModel() {
    }

    public int getLessonID() {
        return LessonID;
    }

    public void setLessonID(int lessonID) {
        LessonID = lessonID;
    }

    public int getBreakpoint() {
        return Breakpoint;
    }

    public void setBreakpoint(int breakpoint) {
        Breakpoint = breakpoint;
    }

    public String getAccesstime() {
        return Accesstime;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public String getKarenTitle() {
        return KarenTitle;
    }

    public void setKarenTitle(String karenTitle) {
        KarenTitle = karenTitle;
    }

    public String getMonTitle() {
        return MonTitle;
    }

    public void setMonTitle(String monTitle) {
        MonTitle = monTitle;
    }

    public String getShanTitle() {
        return ShanTitle;
    }

    public void setShanTitle(String shanTitle) {
        ShanTitle = shanTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }
}
