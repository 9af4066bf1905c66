/*
 * Wraps one tag id so an entertainment's tags can be stored in a Realm list; Entertainment builds
 * one for each key of its tag map.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.ha;

public class EntertainmentHasTag implements RealmModel, ha {
    String tagId;

    public EntertainmentHasTag() {}

    public EntertainmentHasTag(String tagId) {
        this();
        realmSet$tagId(tagId);
    }

    public String getTagId() {
        return realmGet$tagId();
    }

    @Override
    public String realmGet$tagId() {
        return tagId;
    }

    @Override
    public void realmSet$tagId(String tag) {
        this.tagId = tag;
    }
}
