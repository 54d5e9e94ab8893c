/*
 * A mutable pair of an int image identifier and a header text. It implements ListItem so it can
 * sit in the same list as other ListItem models.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

public class RightEducationDetailHeader implements ListItem {

    private int headerImageResId;
    private String headerText;

    /**
     * Both values are set here. The setters can replace either one later.
     */
    public RightEducationDetailHeader(int headerImageResId, String headerText) {
        this.headerImageResId = headerImageResId;
        this.headerText = headerText;
    }

    public int getHeaderImageResId() {
        return headerImageResId;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderImageResId(int headerImageResId) {
        this.headerImageResId = headerImageResId;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
