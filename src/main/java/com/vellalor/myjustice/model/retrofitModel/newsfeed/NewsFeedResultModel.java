package com.vellalor.myjustice.model.retrofitModel.newsfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the news feed, read from the Results key of the paged envelope.
 */
public class NewsFeedResultModel {

    @SerializedName("Results")
    @Expose
    private List<NewsFeedModel> results;

    /**
     * Null if Results is absent.
     */
    public List<NewsFeedModel> getResults() {
        return results;
    }
}
