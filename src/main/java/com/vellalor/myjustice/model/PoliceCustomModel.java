/*
 * Wraps one page of police results from JSON in the same shape as OrganizationCustomModel: next
 * and previous link strings, a total count, a page count and a PoliceModel list under the key
 * "Results". Each field is matched by its @SerializedName key. A toString override renders the
 * whole page as one string.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PoliceCustomModel implements Serializable{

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
     * This is null when "Results" is absent. Java serialization of the wrapper writes each
     * PoliceModel along with it, so PoliceModel must stay Serializable.
     */
    @Expose(serialize = true)
    @SerializedName("Results")
    private ArrayList<PoliceModel> policeModelArrayList;

    public String getNextLink() {
        return nextLink;
    }

    public ArrayList<PoliceModel> getPoliceModelArrayList() {
        return policeModelArrayList;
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

    public void setPoliceModelArrayList(ArrayList<PoliceModel> policeModelArrayList) {
        this.policeModelArrayList = policeModelArrayList;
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

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so a missing next link
        // appears as nextLink='null'. The list prints through ArrayList.toString, and because
        // PoliceModel has no toString of its own, each element shows as its class name and hash
        // code.
        return "PoliceCustomModel{" +
                "nextLink='" + nextLink + '\'' +
                ", prevLink='" + prevLink + '\'' +
                ", TotalCount=" + TotalCount +
                ", TotalPages=" + TotalPages +
                ", policeModelArrayList=" + policeModelArrayList +
                '}';
    }
}
