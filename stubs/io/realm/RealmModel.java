// In-memory stand-in for Realm Java's RealmModel marker interface, not the real library.
package io.realm;

public interface RealmModel {
}
