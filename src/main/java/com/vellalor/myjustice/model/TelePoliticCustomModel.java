/*
 * A single page of a paged TelePolitic listing. Gson maps the total count, page count, prev and
 * next links, and the page's TelePoliticModel items into it. Unlike the social-welfare page, it is
 * not a ListItem.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TelePoliticCustomModel implements Serializable {
    /**
     * The Java name differs from the JSON key. Gson fills this from Results, so renaming the field
     * is harmless but changing the annotation breaks the mapping.
     */
    @SerializedName("Results")
    @Expose
    private ArrayList<TelePoliticModel> telePoliticModelArrayList;

    @SerializedName("TotalCount")
    @Expose
    private int TotalCount;

    @SerializedName("TotalPages")
    @Expose
    private int TotalPages;

    @SerializedName("prevLink")
    @Expose
    private String prevLink;

    /**
     * Either link may be null when the key is missing from a response.
     */
    @SerializedName("nextLink")
    @Expose
    private String nextLink;


    public String getNextLink() {
        return nextLink;
    }

    public String getPrevLink() {
        return prevLink;
    }

    /**
     * Returns the stored list reference, not a copy, and it is null if Results was absent.
     */
    public ArrayList<TelePoliticModel> getTelePoliticModelArrayList() {
        return telePoliticModelArrayList;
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

    public void setTelePoliticModelArrayList(ArrayList<TelePoliticModel> telePoliticModelArrayList) {
        this.telePoliticModelArrayList = telePoliticModelArrayList;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }
}
