/*
 * Holds one answer option as a Realm-persisted object that is also Serializable and usable as a
 * ListItem. Each field is reached through two layers: the public getX/setX or isX/setX methods
 * call a matching realmGet$X/realmSet$X method, and only those methods touch the field itself.
 * Because of that indirection, a subclass that overrides the realmGet$/realmSet$ pair decides what
 * every public accessor returns or stores. Text content comes in four parallel copies (default,
 * Mon, Shan, Karen) for the answer body, the tip and the by-law. The remaining fields hold ids, a
 * point value, status flags and an access time.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject makes this a Realm model class, and implementing ListItem lets the same
 * instance be passed to any code that accepts a ListItem.
 */
public class AnswersModel extends RealmObject implements Serializable, ListItem {
    /**
     * Answer identity; nothing in this class marks it as a key or checks it for uniqueness, so
     * duplicate ids are not rejected here.
     */
    private int AnswerID;

    /**
     * QuestionID and LessonID are plain int references rather than Realm links, so setting them
     * does no lookup or existence check, and an unset id reads as 0.
     */
    private int QuestionID;

    private int LessonID;

    /**
     * Default-text answer body; the Mon, Shan and Karen fields hold the same content in parallel,
     * and each may be null independently, so a caller choosing one variant must handle null even
     * when the default is filled.
     */
    private String AnswerBody;

    private String MonAnswerBody;

    private String ShanAnswerBody;

    private String KarenAnswerBody;

    /**
     * Tip text follows the same four-way default/Mon/Shan/Karen pattern as the answer body.
     */
    private String Tip;

    private String MonTip;

    private String ShanTip;

    private String KarenTip;

    /**
     * Stored exactly as given with no range check, so zero or negative points pass through
     * unchanged.
     */
    private int Point;

    /**
     * IsRight, IsActive and IsDeleted start as false until set; their public accessors drop the Is
     * prefix (isRight/setRight and so on).
     */
    private boolean IsRight;

    private boolean IsActive;

    private boolean IsDeleted;

    /**
     * Kept as an unparsed String; no format is enforced here, so any parsing or comparison is up
     * to the caller.
     */
    private String Accesstime;

    private int OrganizationID;

    /**
     * By-law text in the same default/Mon/Shan/Karen layout as the body and the tip.
     */
    private String ByLaw;

    private String MonByLaw;

    private String ShanByLaw;

    private String KarenByLaw;

    /**
     * Public no-argument constructor, which Realm needs in order to instantiate model objects;
     * every field starts at its Java default (null, 0 or false).
     */
    public AnswersModel() {
    }

    /**
     * Public accessors go through realmGet$/realmSet$ instead of the field, so an override of
     * those methods governs every value seen through the getters and setters below.
     */
    public String getAccesstime() {
        return realmGet$Accesstime();
    }

    public void setAccesstime(String value) {
        realmSet$Accesstime(value);
    }

    public String getAnswerBody() {
        return realmGet$AnswerBody();
    }

    public void setAnswerBody(String value) {
        realmSet$AnswerBody(value);
    }

    public int getAnswerID() {
        return realmGet$AnswerID();
    }

    public void setAnswerID(int value) {
        realmSet$AnswerID(value);
    }

    public String getByLaw() {
        return realmGet$ByLaw();
    }

    public void setByLaw(String value) {
        realmSet$ByLaw(value);
    }

    public String getKarenAnswerBody() {
        return realmGet$KarenAnswerBody();
    }

    public void setKarenAnswerBody(String value) {
        realmSet$KarenAnswerBody(value);
    }

    public String getKarenByLaw() {
        return realmGet$KarenByLaw();
    }

    public void setKarenByLaw(String value) {
        realmSet$KarenByLaw(value);
    }

    public String getKarenTip() {
        return realmGet$KarenTip();
    }

    public void setKarenTip(String value) {
        realmSet$KarenTip(value);
    }

    public int getLessonID() {
        return realmGet$LessonID();
    }

    public void setLessonID(int value) {
        realmSet$LessonID(value);
    }

    public String getMonAnswerBody() {
        return realmGet$MonAnswerBody();
    }

    public void setMonAnswerBody(String value) {
        realmSet$MonAnswerBody(value);
    }

    public String getMonByLaw() {
        return realmGet$MonByLaw();
    }

    public void setMonByLaw(String value) {
        realmSet$MonByLaw(value);
    }

    public String getMonTip() {
        return realmGet$MonTip();
    }

    public void setMonTip(String value) {
        realmSet$MonTip(value);
    }

    public int getOrganizationID() {
        return realmGet$OrganizationID();
    }

    public void setOrganizationID(int value) {
        realmSet$OrganizationID(value);
    }

    public int getPoint() {
        return realmGet$Point();
    }

    public void setPoint(int value) {
        realmSet$Point(value);
    }

    public int getQuestionID() {
        return realmGet$QuestionID();
    }

    public void setQuestionID(int value) {
        realmSet$QuestionID(value);
    }

    public String getShanAnswerBody() {
        return realmGet$ShanAnswerBody();
    }

    public void setShanAnswerBody(String value) {
        realmSet$ShanAnswerBody(value);
    }

    public String getShanByLaw() {
        return realmGet$ShanByLaw();
    }

    public void setShanByLaw(String value) {
        realmSet$ShanByLaw(value);
    }

    public String getShanTip() {
        return realmGet$ShanTip();
    }

    public void setShanTip(String value) {
        realmSet$ShanTip(value);
    }

    public String getTip() {
        return realmGet$Tip();
    }

    public void setTip(String value) {
        realmSet$Tip(value);
    }

    /**
     * Flag accessors use isX/setX names while the fields and raw accessors keep the Is prefix,
     * e.g. isActive() reads through realmGet$IsActive().
     */
    public boolean isActive() {
        return realmGet$IsActive();
    }

    public void setActive(boolean value) {
        realmSet$IsActive(value);
    }

    public boolean isDeleted() {
        return realmGet$IsDeleted();
    }

    public void setDeleted(boolean value) {
        realmSet$IsDeleted(value);
    }

    public boolean isRight() {
        return realmGet$IsRight();
    }

    public void setRight(boolean value) {
        realmSet$IsRight(value);
    }

    /**
     * Raw accessors are the only methods that read or assign the fields; each returns or stores
     * the value as is, with no defaulting or copying.
     */
    public String realmGet$Accesstime() {
        return Accesstime;
    }

    public String realmGet$AnswerBody() {
        return AnswerBody;
    }

    public int realmGet$AnswerID() {
        return AnswerID;
    }

    public String realmGet$ByLaw() {
        return ByLaw;
    }

    public String realmGet$KarenAnswerBody() {
        return KarenAnswerBody;
    }

    public String realmGet$KarenByLaw() {
        return KarenByLaw;
    }

    public String realmGet$KarenTip() {
        return KarenTip;
    }

    public int realmGet$LessonID() {
        return LessonID;
    }

    public String realmGet$MonAnswerBody() {
        return MonAnswerBody;
    }

    public String realmGet$MonByLaw() {
        return MonByLaw;
    }

    public String realmGet$MonTip() {
        return MonTip;
    }

    public int realmGet$OrganizationID() {
        return OrganizationID;
    }

    public int realmGet$Point() {
        return Point;
    }

    public int realmGet$QuestionID() {
        return QuestionID;
    }

    public String realmGet$ShanAnswerBody() {
        return ShanAnswerBody;
    }

    public String realmGet$ShanByLaw() {
        return ShanByLaw;
    }

    public String realmGet$ShanTip() {
        return ShanTip;
    }

    public String realmGet$Tip() {
        return Tip;
    }

    public boolean realmGet$IsActive() {
        return IsActive;
    }

    public boolean realmGet$IsDeleted() {
        return IsDeleted;
    }

    public boolean realmGet$IsRight() {
        return IsRight;
    }

    /**
     * Raw setters assign the argument directly, so passing null to a string setter clears that
     * field.
     */
    public void realmSet$Accesstime(String aAccesstime) {
        this.Accesstime = aAccesstime;
    }

    public void realmSet$AnswerBody(String aAnswerBody) {
        this.AnswerBody = aAnswerBody;
    }

    public void realmSet$AnswerID(int aAnswerID) {
        this.AnswerID = aAnswerID;
    }

    public void realmSet$ByLaw(String aByLaw) {
        this.ByLaw = aByLaw;
    }

    public void realmSet$KarenAnswerBody(String aKarenAnswerBody) {
        this.KarenAnswerBody = aKarenAnswerBody;
    }

    public void realmSet$KarenByLaw(String aKarenByLaw) {
        this.KarenByLaw = aKarenByLaw;
    }

    public void realmSet$KarenTip(String aKarenTip) {
        this.KarenTip = aKarenTip;
    }

    public void realmSet$LessonID(int aLessonID) {
        this.LessonID = aLessonID;
    }

    public void realmSet$MonAnswerBody(String aMonAnswerBody) {
        this.MonAnswerBody = aMonAnswerBody;
    }

    public void realmSet$MonByLaw(String aMonByLaw) {
        this.MonByLaw = aMonByLaw;
    }

    public void realmSet$MonTip(String aMonTip) {
        this.MonTip = aMonTip;
    }

    public void realmSet$OrganizationID(int aOrganizationID) {
        this.OrganizationID = aOrganizationID;
    }

    public void realmSet$Point(int aPoint) {
        this.Point = aPoint;
    }

    public void realmSet$QuestionID(int aQuestionID) {
        this.QuestionID = aQuestionID;
    }

    public void realmSet$ShanAnswerBody(String aShanAnswerBody) {
        this.ShanAnswerBody = aShanAnswerBody;
    }

    public void realmSet$ShanByLaw(String aShanByLaw) {
        this.ShanByLaw = aShanByLaw;
    }

    public void realmSet$ShanTip(String aShanTip) {
        this.ShanTip = aShanTip;
    }

    public void realmSet$Tip(String aTip) {
        this.Tip = aTip;
    }

    public void realmSet$IsActive(boolean aIsActive) {
        this.IsActive = aIsActive;
    }

    public void realmSet$IsDeleted(boolean aIsDeleted) {
        this.IsDeleted = aIsDeleted;
    }

    public void realmSet$IsRight(boolean aIsRight) {
        this.IsRight = aIsRight;
    }

}
