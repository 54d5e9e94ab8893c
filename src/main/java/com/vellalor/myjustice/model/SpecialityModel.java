/*
 * A lawyer-speciality record: a field name, a lawyer id, a remark, an optional other-speciality
 * text, an access time and a deleted flag. It carries no annotations and is not Serializable,
 * unlike its sibling models.
 */
package com.vellalor.myjustice.model;

public class SpecialityModel {

    private String Accesstime;
    private String FieldName;
    private int ID;
    private boolean IsDeleted;
    /**
     * An int, so an unset id reads as 0.
     */
    private int LawyerID;
    private String Remark;
    private String otherSpeciality;

    public String getAccesstime() {
        return Accesstime;
    }

    public String getFieldName() {
        return FieldName;
    }

    public int getID() {
        return ID;
    }

    public int getLawyerID() {
        return LawyerID;
    }

    public String getOtherSpeciality() {
        return otherSpeciality;
    }

    public String getRemark() {
        return Remark;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setAccesstime(String accesstime) {
        Accesstime = accesstime;
    }

    /**
     * Writes IsDeleted. The matching getter is isDeleted.
     */
    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLawyerID(int lawyerID) {
        LawyerID = lawyerID;
    }

    public void setOtherSpeciality(String otherSpeciality) {
        this.otherSpeciality = otherSpeciality;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
