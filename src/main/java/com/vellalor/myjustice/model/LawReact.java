/*
 * Holds a single reaction type read from the JSON key reacttype.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class LawReact implements ListItem, Serializable {

    /**
     * Constant for the reaction value like. Compare a reactType to it with LIKE.equals, since
     * reactType is null when the key is absent.
     */
    public static final String LIKE = "like";

    @SerializedName("reacttype")
    @Expose
    private String reactType;

    public String getReactType() {
        return reactType;
    }

    public void setReactType(String reactType) {
        this.reactType = reactType;
    }

    @Override
    public String toString() {
        return "LawReact{" +
                "reactType='" + reactType + '\'' +
                '}';
    }
}
