/*
 * Stores a record's id, text, timestamp string and seen flag as a Realm-persisted object that also
 * counts as a ListItem.
 */
package com.vellalor.myjustice.model;

import com.vellalor.myjustice.common.ListItem;

import io.realm.RealmObject;

public class NotificationModel extends RealmObject implements ListItem {

    private String id;
    private String content;
    private String datetime;
    /**
     * This defaults to false, so a new record reads as unseen until setSeen(true) is called.
     */
    private boolean isSeen;

    /**
     * Realm needs a public no-argument constructor to create instances, so this constructor must
     * stay even though it is empty.
     */
    public NotificationModel() {
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getId() {
        return id;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }
}
