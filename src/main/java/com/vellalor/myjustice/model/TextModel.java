/*
 * Holds one text key with its strings in five languages. The class is plain, with no annotations.
 * It can be built empty and filled through setters, or built in one call with every value.
 */
package com.vellalor.myjustice.model;

public class TextModel {
    private String key;
    private String english;
    private String myanmar;
    private String shan;
    private String mon;
    private String kayin;

    /**
     * Leaves every string null until a setter assigns it.
     */
    public TextModel() {
    }

    public String getEnglish() {
        return english;
    }

    public String getKayin() {
        return kayin;
    }

    public String getKey() {
        return key;
    }

    public String getMon() {
        return mon;
    }

    public String getMyanmar() {
        return myanmar;
    }

    public String getShan() {
        return shan;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setKayin(String kayin) {
        this.kayin = kayin;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    public void setMyanmar(String myanmar) {
        this.myanmar = myanmar;
    }

    public void setShan(String shan) {
        this.shan = shan;
    }

    /**
     * Every parameter is a String, so arguments swapped by mistake still compile. The order is
     * key, english, myanmar, shan, mon, kayin.
     */
    public TextModel(String key, String english, String myanmar, String shan, String mon, String kayin) {
        this.key = key;
        this.english = english;
        this.myanmar = myanmar;
        this.shan = shan;
        this.mon = mon;
        this.kayin = kayin;
    }
}
