/*
 * Wraps one page of help topics from a JSON response. Results fills the list of HelpModel items,
 * and the remaining fields carry the page totals and links.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;
import java.util.List;

public class HelpResultModel implements Serializable, ListItem {

    /**
     * Declared as List, so Gson supplies its default List implementation; the field is null when
     * Results is absent.
     */
    @SerializedName("Results")
    @Expose
    private List<HelpModel> Results;

    /**
     * totalPages and totalCount are 0 when the response omits them, and prevLink and nextLink stay
     * null.
     */
    @SerializedName("TotalPages")
    @Expose
    private int totalPages;

    @SerializedName("TotalCount")
    @Expose
    private int totalCount;

    @SerializedName("prevLink")
    @Expose
    private String prevLink;

    @SerializedName("nextLink")
    @Expose
    private String nextLink;

    public String getNextLink() {
        return nextLink;
    }

    public String getPrevLink() {
        return prevLink;
    }

    public List<HelpModel> getResults() {
        return Results;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public void setPrevLink(String prevLink) {
        this.prevLink = prevLink;
    }

    public void setResults(List<HelpModel> results) {
        Results = results;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
