/*
 * Pairs a LawyerModel with an expanded flag for use as a ListItem. It has no Gson annotations and
 * is not Serializable.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

public class LawyerExpandModel implements ListItem {
    private LawyerModel lawyerModel;
    /**
     * Starts false, so a new wrapper stays collapsed until setExpanded(true) is called.
     */
    private boolean   isExpanded;

    public LawyerModel getLawyerModel() {
        return lawyerModel;
    }

    public void setLawyerModel(LawyerModel lawyerModel) {
        this.lawyerModel = lawyerModel;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
