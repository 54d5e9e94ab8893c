/*
 * Holds an int image identifier and two strings, a header title and a body. As a ListItem it can
 * be stored wherever that interface type is expected, alongside the other ListItem models.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

public class NewsFeedHeader implements ListItem {

    private int headerImageResId;
    private String headerText;
    private String headerBody;

    /**
     * Values are stored exactly as given, with no null or range check, so a null text or a zero
     * image id reaches whoever reads it.
     */
    public NewsFeedHeader(int headerImageResId, String headerText, String headerBody) {
        this.headerImageResId = headerImageResId;
        this.headerText = headerText;
        this.headerBody = headerBody;
    }

    public String getHeaderBody() {
        return headerBody;
    }

    public int getHeaderImageResId() {
        return headerImageResId;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderBody(String headerBody) {
        this.headerBody = headerBody;
    }

    public void setHeaderImageResId(int headerImageResId) {
        this.headerImageResId = headerImageResId;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
