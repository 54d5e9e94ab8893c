/*
 * Header row data for a list. The constructor takes the int headerImageResId and the header text,
 * and the setters can replace either later. It has no Gson mapping and is not Serializable.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

public class HelpDetailHeader implements ListItem {
    private int headerImageResId;
    private String headerText;

    public HelpDetailHeader(int headerImageResId, String headerText) {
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
