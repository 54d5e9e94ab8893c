/*
 * Plain holder of an int image value, a question and a text. It has no Gson annotations, so its
 * fields are filled only through the setters; any field left unset stays 0 or null.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import java.io.Serializable;

public class GovernmentModel implements ListItem, Serializable {
    private int image;
    private String question;
    private String text;

    public int getImage() {
        return image;
    }

    public String getQuestion() {
        return question;
    }

    public String getText() {
        return text;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setText(String text) {
        this.text = text;
    }
}
