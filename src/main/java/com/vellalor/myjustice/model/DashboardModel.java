/*
 * Holds one dashboard entry: display text, a question string and an int image value, all set
 * through plain setters with no validation.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class DashboardModel implements ListItem, Serializable{
    private String txt, question;
    /**
     * Stored as an int and reads 0 until set.
     */
    private int image;

    public DashboardModel() {
    }

    public int getImage() {
        return this.image;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getTxt() {
        return this.txt;
    }

    public void setImage(int value) {
        this.image = value;
    }

    public void setQuestion(String value) {
        this.question = value;
    }

    public void setTxt(String value) {
        this.txt = value;
    }

}
