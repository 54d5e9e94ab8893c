/*
 * Holds one reaction record, keyed by UniqueKey and guid, with the reaction itself read by Gson
 * into a LawReact. Java serialization of a like also writes that react value, so its class must
 * itself be serializable.
 */
package com.vellalor.myjustice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class LikeModel implements ListItem, Serializable {

    @Expose
    @SerializedName("UniqueKey")
    private String uniqueKey;

    @Expose
    @SerializedName("guid")
    private String guid;

    @Expose
    @SerializedName("React")
    private LawReact react;


    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public LawReact getReact() {
        return react;
    }

    public void setReact(LawReact react) {
        this.react = react;
    }

    /**
     * Quotes the two strings and prints react through its own toString, so nulls appear as text.
     * For example, uniqueKey "a" with the rest null gives LikeModel{uniqueKey='a', guid='null',
     * react=null}.
     */
    @Override
    public String toString() {
        return "LikeModel{" +
                "uniqueKey='" + uniqueKey + '\'' +
                ", guid='" + guid + '\'' +
                ", react=" + react +
                '}';
    }
}
