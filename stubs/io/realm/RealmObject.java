// In-memory stand-in for Realm Java's RealmObject, not the real library: the base of the stored
// model classes of the in-memory Realm.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
