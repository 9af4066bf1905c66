// Stand-in: io.realm.RealmList (realm-android), a list field of a model stored by the in-memory Realm stand-in.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }

    public boolean deleteAllFromRealm() {
        for (E item : this) {
            if (item instanceof RealmModel) {
                RealmObject.deleteFromRealm((RealmModel) item);
            }
        }
        boolean hadItems = !isEmpty();
        clear();
        return hadItems;
    }
}
