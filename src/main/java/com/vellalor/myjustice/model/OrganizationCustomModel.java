/*
 * Wraps one page of organization results from JSON: links to the neighbouring pages, the overall
 * count, the page count and this page's OrganizationModel list. Gson fills each field from the key
 * named in its @SerializedName. A Java field can therefore be renamed freely, but the annotation
 * string must match the JSON key exactly, including case.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrganizationCustomModel implements Serializable{

    @Expose(serialize = true)
    @SerializedName("nextLink")
    private String nextLink;

    @Expose(serialize = true)
    @SerializedName("prevLink")
    private String prevLink;

    @Expose(serialize = true)
    @SerializedName("TotalCount")
    private int TotalCount;

    @Expose(serialize = true)
    @SerializedName("TotalPages")
    private int TotalPages;

    /**
     * This is read from the JSON key "Results" and stays null if that key is absent, so callers
     * cannot count on an empty list. Java serialization of this wrapper also writes every element,
     * which works because OrganizationModel is Serializable.
     */
    @Expose(serialize = true)
    @SerializedName("Results")
    private ArrayList<OrganizationModel> organizationModelArrayList;

    public String getNextLink() {
        return nextLink;
    }

    public ArrayList<OrganizationModel> getOrganizationModelArrayList() {
        return organizationModelArrayList;
    }

    public String getPrevLink() {
        return prevLink;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public void setOrganizationModelArrayList(ArrayList<OrganizationModel> organizationModelArrayList) {
        this.organizationModelArrayList = organizationModelArrayList;
    }

    public void setPrevLink(String prevLink) {
        this.prevLink = prevLink;
    }

    /**
     * The parameter name is lower-case, so the bare capitalized name on the left refers to the
     * field.
     */
    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
