// In-memory stand-in for Realm Java's FieldAttribute, not the real library.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
