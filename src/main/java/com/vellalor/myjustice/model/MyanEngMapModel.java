/*
 * Holds one English string paired with its Myanmar counterpart, both readable and replaceable
 * through getters and setters.
 */
package com.vellalor.myjustice.model;

public class MyanEngMapModel {

    private String myanmar;
    private String english;


    /**
     * The arguments come English first, then Myanmar, which is the reverse of the field order, so
     * swapped arguments still compile.
     */
    public MyanEngMapModel(String english, String myanmar) {
        this.english = english;
        this.myanmar = myanmar;
    }

    public String getEnglish() {
        return english;
    }

    public String getMyanmar() {
        return myanmar;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setMyanmar(String myanmar) {
        this.myanmar = myanmar;
    }
}
