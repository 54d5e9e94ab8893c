// In-memory stand-in for Realm Java's RealmObject, not the real library: the base of the stored
// model classes of the in-memory Realm.
package io.realm;

public abstract class RealmObject implements RealmModel {

    // Set when the in-memory Realm stores this object.
    transient boolean managed;

    public final void deleteFromRealm() {
        Realm.remove(this);
    }

    public final boolean isValid() {
        return Realm.isValid(this);
    }
}
