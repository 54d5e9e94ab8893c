/*
 * Holds one page of GAD records as Gson parses them from a JSON object. The Results array fills
 * the list, and the page totals and the previous and next links sit beside it. Gson writes the
 * fields directly by reflection, so the setters matter only for code that builds or edits a page
 * by hand.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GADCustomModel implements Serializable {

    /**
     * If the JSON has no Results key, the list stays null, so callers must check it before
     * iterating.
     */
    @SerializedName("Results")
    @Expose
    private ArrayList<GADModel> gadModelArrayList;

    @SerializedName("TotalPages")
    @Expose
    private int TotalPages;
    @SerializedName("TotalCount")
    @Expose
    private int TotalCount;
    @SerializedName("prevLink")
    @Expose
    private String prevLink;
    @SerializedName("nextLink")
    @Expose
    private String nextLink;

    public ArrayList<GADModel> getGadModelArrayList() {
        return gadModelArrayList;
    }

    public String getNextLink() {
        return nextLink;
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

    public void setGadModelArrayList(ArrayList<GADModel> gadModelArrayList) {
        this.gadModelArrayList = gadModelArrayList;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public void setPrevLink(String prevLink) {
        this.prevLink = prevLink;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
