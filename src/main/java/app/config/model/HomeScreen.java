/*
 * Holds the home screen as an ordered RealmList of AppConfig sections in one Realm record with the
 * id "1". The list is given to the constructor, and the mask constructor substitutes a new empty
 * RealmList. deleteRelations removes every section from Realm. copyToRealmOrUpdate only checks its
 * argument, getUpdatedAt is 0 and isRemoved is false.
 */
package app.config.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Iterator;

import app.database.model.SyncableEntity;

public class HomeScreen implements SyncableEntity {

    @io.realm.annotations.PrimaryKey
    private String id;
    private RealmList<AppConfig> sections;

    public HomeScreen() {
        // Mask 1 selects the default, so the screen starts with a new empty RealmList. The
        // trailing null fills the marker slot.
        this(null, 1, null);
    }

    public HomeScreen(RealmList<AppConfig> sections) {
        // A null list throws here, before any field is set.
        Intrinsics.checkNotNullParameter(sections, "sections");

        setSections(sections);
        setId("1");
    }

    // Default-argument constructor: bit 1 of the mask selects an empty section list
    public HomeScreen(RealmList realmList, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new RealmList() : realmList);
    }

    public final RealmList<AppConfig> getSections() {
        return realmGet$sections();
    }

    public final void setSections(RealmList<AppConfig> realmList) {
        // A null list is rejected here, but realmSet$sections below stores whatever it is given.
        Intrinsics.checkNotNullParameter(realmList, "<set-?>");
        realmSet$sections(realmList);
    }

    public void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$id(str);
    }

    public String realmGet$id() {
        return this.id;
    }

    public RealmList realmGet$sections() {
        return this.sections;
    }

    public void realmSet$id(String str) {
        this.id = str;
    }

    public void realmSet$sections(RealmList realmList) {
        this.sections = realmList;
    }

    public void copyToRealmOrUpdate(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
    }

    /**
     * Each section is passed to RealmObject.deleteFromRealm. An empty list does nothing.
     */
    public void deleteRelations() {
        Iterator it = realmGet$sections().iterator();
        while (it.hasNext()) {
            RealmObject.deleteFromRealm((AppConfig) it.next());
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public long getUpdatedAt() {
        return 0;
    }

    public boolean isRemoved() {
        return false;
    }
}
