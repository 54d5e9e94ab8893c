/*
 * Wraps one page of glossary entries from a JSON response. Gson fills the list from the Results
 * array and copies TotalPages, TotalCount, prevLink and nextLink beside it.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GlossaryCustomModel implements Serializable{

    /**
     * The list stays null when the JSON has no Results key and is an empty list for an empty
     * array, so callers have to handle both before iterating.
     */
    @SerializedName("Results")
    @Expose
    private ArrayList<GlossaryModel> glossaryModelList;

    /**
     * TotalPages and TotalCount default to 0 when they are absent from the response.
     */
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

    public ArrayList<GlossaryModel> getGlossaryModelList() {
        return glossaryModelList;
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

    public void setGlossaryModelList(ArrayList<GlossaryModel> glossaryModelList) {
        this.glossaryModelList = glossaryModelList;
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
