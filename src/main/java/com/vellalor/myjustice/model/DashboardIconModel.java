package com.vellalor.myjustice.model;

import androidx.annotation.DrawableRes;

import com.vellalor.myjustice.common.ListItem;

/**
 * One icon tile (explore, government and settings grids): the id picks the tap action, icon is a
 * drawable resource and title the shown text.
 */
public class DashboardIconModel implements ListItem {
    private int id;
    private int icon;
    private String title;

    public DashboardIconModel() {
    }

    public int getId() {
        return this.id;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(int value) {
        this.id = value;
    }

    public void setIcon(@DrawableRes int value) {
        this.icon = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
