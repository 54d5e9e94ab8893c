/*
 * Aggregate JSON payload for one lawyer: the core LawyerModel plus lists of qualifications,
 * courts, specialities, pro bono types and associations, each bound by Gson to a named key.
 * Getters return the stored list itself, so changes made through them alter this object. A key
 * missing from the JSON leaves its member null rather than an empty list, so callers must check
 * before iterating.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class CompleteLawyerModel implements ListItem, Serializable{
    @Expose
    @SerializedName("Qualification")
    private ArrayList<QualificationModel> Qualification;

    @Expose
    @SerializedName("LawyerCourts")
    private ArrayList<LawyerCourtModel> LawyerCourts;
    @Expose
    @SerializedName("Specialities")
    private ArrayList<SpecialityModel> Specialities;
    /**
     * The only single-object member; the other five members are lists.
     */
    @Expose
    @SerializedName("Lawyer")
    private LawyerModel Lawyer;
    /**
     * Field and key are singular in name but hold a list.
     */
    @Expose
    @SerializedName("ProbonoType")
    private ArrayList<ProbonoTypeModel> ProbonoType;
    @Expose
    @SerializedName("Associations")
    private ArrayList<AssociationModel> Associations;

    /**
     * Public no-argument constructor used by Gson; every member starts null.
     */
    public CompleteLawyerModel() {
    }

    public ArrayList<AssociationModel> getAssociations() {
        return this.Associations;
    }

    public LawyerModel getLawyer() {
        return this.Lawyer;
    }

    public ArrayList<LawyerCourtModel> getLawyerCourts() {
        return this.LawyerCourts;
    }

    public ArrayList<ProbonoTypeModel> getProbonoType() {
        return this.ProbonoType;
    }

    public ArrayList<QualificationModel> getQualification() {
        return this.Qualification;
    }

    public ArrayList<SpecialityModel> getSpecialities() {
        return this.Specialities;
    }

    /**
     * Setters keep the passed reference without copying, so later edits to the caller's list show
     * up in this object.
     */
    public void setAssociations(ArrayList<AssociationModel> value) {
        this.Associations = value;
    }

    public void setLawyer(LawyerModel value) {
        this.Lawyer = value;
    }

    public void setLawyerCourts(ArrayList<LawyerCourtModel> value) {
        this.LawyerCourts = value;
    }

    public void setProbonoType(ArrayList<ProbonoTypeModel> value) {
        this.ProbonoType = value;
    }

    public void setQualification(ArrayList<QualificationModel> value) {
        this.Qualification = value;
    }

    public void setSpecialities(ArrayList<SpecialityModel> value) {
        this.Specialities = value;
    }

}
