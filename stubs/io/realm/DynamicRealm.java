// In-memory stand-in for Realm Java's DynamicRealm, not the real library: only what a RealmMigration
// calls; the in-memory Realm never runs a migration.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    // Deletes every stored object of the class with this simple name.
    public void delete(String className) {
        synchronized (Realm.class) {
            Realm.store.forEach((c, rows) -> {
                if (c.getSimpleName().equals(className)) rows.clear();
            });
            Realm.version++;
        }
    }
}
