// In-memory stand-in for Realm Java's RealmMigration, not the real library: the in-memory Realm
// starts empty in each process, so no migration is ever run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
