// Stand-in: io.realm.ImportFlag (realm-android); the in-memory Realm stand-in always copies every field.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
