/*
 * A single page of a paged social-welfare listing. It holds the total item count, the total page
 * count, prev and next links, and the page's SocialWelfareModel results, all mapped from JSON by
 * Gson.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class SocialWelfareDirectoryCustomModel implements Serializable, ListItem {

    @SerializedName("TotalCount")
    @Expose
    private int TotalCount;

    @SerializedName("TotalPages")
    @Expose
    private int TotalPages;

    @SerializedName("prevLink")
    @Expose
    private String prevLink;

    @SerializedName("nextLink")
    @Expose
    private String nextLink;

    /**
     * Gson leaves this null when the Results key is missing. Callers iterating it must handle null
     * as well as an empty list.
     */
    @SerializedName("Results")
    @Expose
    private ArrayList<SocialWelfareModel> Results;


    public String getNextLink() {
        return nextLink;
    }

    public String getPrevLink() {
        return prevLink;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference also change
     * this model's results.
     */
    public ArrayList<SocialWelfareModel> getResults() {
        return Results;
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

    public void setPrevLink(String prevLink) {
        this.prevLink = prevLink;
    }

    public void setResults(ArrayList<SocialWelfareModel> results) {
        Results = results;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
