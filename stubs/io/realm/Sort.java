// In-memory stand-in for Realm Java's Sort, not the real library.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
