/*
 * A Realm-persisted question record that stores one question body per language column, plus lesson
 * and organization ids, a type, the poster, an access time and active/deleted flags. Each public
 * getter and setter calls its matching realmGet$ or realmSet$ method rather than touching the
 * field directly. Those accessor pairs are the only code that reads or writes the backing fields.
 * Because of that, a subclass overriding the accessor pairs changes what every public accessor
 * returns or stores, with no change needed to the getters or setters themselves.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject makes this a Realm model class. Its field names serve as the stored column
 * names by default, so renaming a field changes the schema.
 */
public class QuestionModel extends RealmObject implements Serializable, ListItem {

    /**
     * The fields carry no serialization annotations. Any mapping keyed on field names sees these
     * exact capitalized names, so a rename must be matched on the other side.
     */
    private String Accesstime;
    private boolean IsActive;
    private boolean IsDeleted;
    private String MonQuestionBody;
    private int LessonID;
    private int OrganizationID;

    /**
     * Realm requires a public no-argument constructor to instantiate model objects. Removing it,
     * or adding only argument-taking constructors, breaks loading from the database.
     */
    public QuestionModel() {
    }

    /**
     * These fields are declared after the constructor but belong to the same persisted set as the
     * ones above. Declaration order does not affect the stored columns.
     */
    private String KarenQuestionBody;
    private int QuestionID;
    private String QuestionBody;
    private String ShanQuestionBody;
    private String Type;
    private String WhoPosted;

    /**
     * Every getter below follows one pattern: it returns the realmGet$ result instead of the
     * field. Keeping that indirection is what lets an overridden accessor supply the value.
     */
    public String getAccesstime() {
        return realmGet$Accesstime();
    }

    public String getKarenQuestionBody() {
        return realmGet$KarenQuestionBody();
    }

    public int getLessonID() {
        return realmGet$LessonID();
    }

    public String getMonQuestionBody() {
        return realmGet$MonQuestionBody();
    }

    public int getOrganizationID() {
        return realmGet$OrganizationID();
    }

    public String getQuestionBody() {
        return realmGet$QuestionBody();
    }

    public int getQuestionID() {
        return realmGet$QuestionID();
    }

    public String getShanQuestionBody() {
        return realmGet$ShanQuestionBody();
    }

    public String getType() {
        return realmGet$Type();
    }

    public String getWhoPosted() {
        return realmGet$WhoPosted();
    }

    /**
     * The boolean getters use the is-prefix names isActive and isDeleted. They read the IsActive
     * and IsDeleted fields, so the accessor name and the field name differ.
     */
    public boolean isActive() {
        return realmGet$IsActive();
    }

    public boolean isDeleted() {
        return realmGet$IsDeleted();
    }

    public void setAccesstime(String accesstime) {
        realmSet$Accesstime(accesstime);
    }

    /**
     * Writes the IsActive field through realmSet$IsActive. The setter is named setActive, not
     * setIsActive.
     */
    public void setActive(boolean active) {
        realmSet$IsActive(active);
    }

    public void setDeleted(boolean deleted) {
        realmSet$IsDeleted(deleted);
    }

    public void setKarenQuestionBody(String karenQuestionBody) {
        realmSet$KarenQuestionBody(karenQuestionBody);
    }

    public void setLessonID(int lessonID) {
        realmSet$LessonID(lessonID);
    }

    public void setMonQuestionBody(String monQuestionBody) {
        realmSet$MonQuestionBody(monQuestionBody);
    }

    public void setOrganizationID(int organizationID) {
        realmSet$OrganizationID(organizationID);
    }

    public void setQuestionBody(String questionBody) {
        realmSet$QuestionBody(questionBody);
    }

    public void setQuestionID(int questionID) {
        realmSet$QuestionID(questionID);
    }

    public void setShanQuestionBody(String shanQuestionBody) {
        realmSet$ShanQuestionBody(shanQuestionBody);
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    public void setWhoPosted(String whoPosted) {
        realmSet$WhoPosted(whoPosted);
    }

    /**
     * The realmGet$ methods are the direct field reads. Each public getter above delegates to
     * exactly one of them.
     */
    public String realmGet$Accesstime() {
        return Accesstime;
    }

    public boolean realmGet$IsActive() {
        return IsActive;
    }

    public boolean realmGet$IsDeleted() {
        return IsDeleted;
    }

    public String realmGet$KarenQuestionBody() {
        return KarenQuestionBody;
    }

    public int realmGet$LessonID() {
        return LessonID;
    }

    public String realmGet$MonQuestionBody() {
        return MonQuestionBody;
    }

    public int realmGet$OrganizationID() {
        return OrganizationID;
    }

    public String realmGet$QuestionBody() {
        return QuestionBody;
    }

    public int realmGet$QuestionID() {
        return QuestionID;
    }

    public String realmGet$ShanQuestionBody() {
        return ShanQuestionBody;
    }

    public String realmGet$Type() {
        return Type;
    }

    public String realmGet$WhoPosted() {
        return WhoPosted;
    }

    /**
     * The realmSet$ methods are the direct field writes. Their parameters shadow the capitalized
     * fields, which is why each one assigns through this.
     */
    public void realmSet$Accesstime(String Accesstime) {
        this.Accesstime = Accesstime;
    }

    public void realmSet$IsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void realmSet$IsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void realmSet$KarenQuestionBody(String KarenQuestionBody) {
        this.KarenQuestionBody = KarenQuestionBody;
    }

    public void realmSet$LessonID(int LessonID) {
        this.LessonID = LessonID;
    }

    public void realmSet$MonQuestionBody(String MonQuestionBody) {
        this.MonQuestionBody = MonQuestionBody;
    }

    public void realmSet$OrganizationID(int OrganizationID) {
        this.OrganizationID = OrganizationID;
    }

    public void realmSet$QuestionBody(String QuestionBody) {
        this.QuestionBody = QuestionBody;
    }

    public void realmSet$QuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    public void realmSet$ShanQuestionBody(String ShanQuestionBody) {
        this.ShanQuestionBody = ShanQuestionBody;
    }

    public void realmSet$Type(String Type) {
        this.Type = Type;
    }

    public void realmSet$WhoPosted(String WhoPosted) {
        this.WhoPosted = WhoPosted;
    }
}
