/*
 * Plain, non-persisted holder for one answer, carrying the same fields as AnswersModel plus a
 * selection flag, usable as a ListItem and Serializable. Its getters and setters read and write
 * the fields directly, with no Realm indirection, so instances can be created and changed without
 * any database. toString dumps every field, selection state included, in declaration order.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

/**
 * Nothing in this class copies values from AnswersModel; whatever fills it must set each field,
 * and any field left unset keeps its Java default.
 */
public class AnswersViewModel implements Serializable, ListItem {
    /**
     * Ids are plain ints, so an unset id reads as 0 and cannot be told apart from an id that
     * really is 0.
     */
    private int AnswerID;
    private int QuestionID;
    private int LessonID;
    /**
     * Four parallel copies of body, tip and by-law text (default, Mon, Shan, Karen); any of them
     * may be null on its own.
     */
    private String AnswerBody;
    private String MonAnswerBody;
    private String ShanAnswerBody;
    private String KarenAnswerBody;
    private String Tip;
    private String MonTip;
    private String ShanTip;
    private String KarenTip;
    /**
     * Point is stored unchecked; IsRight, IsActive and IsDeleted are exposed as isRight/setRight,
     * isActive/setActive and isDeleted/setDeleted.
     */
    private int Point;
    private boolean IsRight;
    private boolean IsActive;
    private boolean IsDeleted;
    /**
     * Raw String with no format check.
     */
    private String Accesstime;
    private int OrganizationID;
    private String ByLaw;
    private String MonByLaw;
    private String ShanByLaw;
    private String KarenByLaw;
    /**
     * Selection state, the one field with no counterpart in AnswersModel; it starts false and,
     * because the class is Serializable, is carried along whenever the object is serialized.
     */
    private boolean isSelected;

    public String getAccesstime() {
        return Accesstime;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    public String getAnswerBody() {
        return AnswerBody;
    }

    public void setAnswerBody(String answerBody) {
        AnswerBody = answerBody;
    }

    public int getAnswerID() {
        return AnswerID;
    }

    public void setAnswerID(int answerID) {
        AnswerID = answerID;
    }

    public String getByLaw() {
        return ByLaw;
    }

    public void setByLaw(String byLaw) {
        ByLaw = byLaw;
    }

    public String getKarenAnswerBody() {
        return KarenAnswerBody;
    }

    public void setKarenAnswerBody(String karenAnswerBody) {
        KarenAnswerBody = karenAnswerBody;
    }

    public String getKarenByLaw() {
        return KarenByLaw;
    }

    public void setKarenByLaw(String karenByLaw) {
        KarenByLaw = karenByLaw;
    }

    public String getKarenTip() {
        return KarenTip;
    }

    public void setKarenTip(String karenTip) {
        KarenTip = karenTip;
    }

    public int getLessonID() {
        return LessonID;
    }

    public void setLessonID(int lessonID) {
        LessonID = lessonID;
    }

    public String getMonAnswerBody() {
        return MonAnswerBody;
    }

    public void setMonAnswerBody(String monAnswerBody) {
        MonAnswerBody = monAnswerBody;
    }

    public String getMonByLaw() {
        return MonByLaw;
    }

    public void setMonByLaw(String monByLaw) {
        MonByLaw = monByLaw;
    }

    public String getMonTip() {
        return MonTip;
    }

    public void setMonTip(String monTip) {
        MonTip = monTip;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int questionID) {
        QuestionID = questionID;
    }

    public String getShanAnswerBody() {
        return ShanAnswerBody;
    }

    public void setShanAnswerBody(String shanAnswerBody) {
        ShanAnswerBody = shanAnswerBody;
    }

    public String getShanByLaw() {
        return ShanByLaw;
    }

    public void setShanByLaw(String shanByLaw) {
        ShanByLaw = shanByLaw;
    }

    public String getShanTip() {
        return ShanTip;
    }

    public void setShanTip(String shanTip) {
        ShanTip = shanTip;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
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

    public boolean isRight() {
        return IsRight;
    }

    public void setRight(boolean right) {
        IsRight = right;
    }

    /**
     * Unlike the other flags, whose fields start with Is, this pair matches its field name
     * directly.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Builds a one-line dump of all fields; strings are wrapped in single quotes and a null prints
     * as the word null inside them, so an unset body shows as AnswerBody='null', and quotes inside
     * a value are not escaped.
     */
    @Override
    public String toString() {
        return "AnswersViewModel{" +
                "AnswerID=" + AnswerID +
                ", QuestionID=" + QuestionID +
                ", LessonID=" + LessonID +
                ", AnswerBody='" + AnswerBody + '\'' +
                ", MonAnswerBody='" + MonAnswerBody + '\'' +
                ", ShanAnswerBody='" + ShanAnswerBody + '\'' +
                ", KarenAnswerBody='" + KarenAnswerBody + '\'' +
                ", Tip='" + Tip + '\'' +
                ", MonTip='" + MonTip + '\'' +
                ", ShanTip='" + ShanTip + '\'' +
                ", KarenTip='" + KarenTip + '\'' +
                ", Point=" + Point +
                ", IsRight=" + IsRight +
                ", IsActive=" + IsActive +
                ", IsDeleted=" + IsDeleted +
                ", Accesstime='" + Accesstime + '\'' +
                ", OrganizationID=" + OrganizationID +
                ", ByLaw='" + ByLaw + '\'' +
                ", MonByLaw='" + MonByLaw + '\'' +
                ", ShanByLaw='" + ShanByLaw + '\'' +
                ", KarenByLaw='" + KarenByLaw + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
