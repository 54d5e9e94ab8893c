/*
 * Gson-mapped page of court search results: the CourtModel list under the Results key, a total
 * count, a page total, and next and previous link strings. Values are stored as received, with no
 * cross-checks between the count, the page total and the list.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CourtCustomModel implements Serializable{
    /**
     * TotalCount and TotalPages come from the payload as is; nothing here checks them against the
     * size of the results list.
     */
    @Expose
    @SerializedName("TotalCount")
    private int TotalCount;

    @Expose
    @SerializedName("TotalPages")
    private int TotalPages;

    @Expose
    @SerializedName("Results")
    private ArrayList<CourtModel> courtModelArrayList;

    /**
     * nextLink and prevLink are plain strings taken from the payload, null when their keys are
     * missing.
     */
    @Expose
    @SerializedName("nextLink")
    private String nextLink;

    @Expose
    @SerializedName("prevLink")
    private String prevLink;

    public ArrayList<CourtModel> getCourtModelArrayList() {
        return courtModelArrayList;
    }

    public void setCourtModelArrayList(ArrayList<CourtModel> courtModelArrayList) {
        this.courtModelArrayList = courtModelArrayList;
    }

    public String getNextLink() {
        return nextLink;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public String getPrevLink() {
        return prevLink;
    }

    public void setPrevLink(String prevLink) {
        this.prevLink = prevLink;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalCount(int value) {
        this.TotalCount = value;
    }

    public void setTotalPages(int value) {
        this.TotalPages = value;
    }

}
