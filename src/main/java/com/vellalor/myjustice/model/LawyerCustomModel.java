/*
 * Wraps one page of lawyer search results as Gson reads it: the LawyerModel list under Results,
 * links to the neighbouring pages, and overall totals. Java serialization of a page also writes
 * every LawyerModel in results.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LawyerCustomModel implements Serializable {

    /**
     * nextLink and prevLink stay null when the response omits them, so check for null before
     * following either one.
     */
    @Expose
    @SerializedName("nextLink")
    private String nextLink;

    @Expose
    @SerializedName("prevLink")
    private String prevLink;

    /**
     * results is null, not empty, when the Results key is missing.
     */
    @Expose
    @SerializedName("Results")
    private ArrayList<LawyerModel> results;

    /**
     * TotalCount and TotalPages read 0 when absent.
     */
    @Expose
    @SerializedName("TotalCount")
    private int TotalCount;

    @Expose
    @SerializedName("TotalPages")
    private int TotalPages;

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

    public ArrayList<LawyerModel> getResults() {
        return results;
    }

    public void setResults(ArrayList<LawyerModel> results) {
        this.results = results;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
