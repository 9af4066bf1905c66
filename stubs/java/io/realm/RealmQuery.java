// Stand-in: io.realm.RealmQuery (realm-android): equalTo conditions over one table of the in-memory Realm stand-in.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        RealmFile.field(clazz, fieldName);
        // A repeated field replaces its earlier condition, unlike Realm, which ANDs both.
        conditions.put(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        // Unlike Realm's live results, rows here update only while a listener is registered.
        return new RealmResults<>(this, run());
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<E> run() {
        List<E> found = new ArrayList<>();
        for (Object row : realm.file.rows(clazz)) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : conditions.entrySet()) {
                matches &= Objects.equals(RealmFile.get(RealmFile.field(clazz, condition.getKey()), row), condition.getValue());
            }
            if (matches) {
                found.add(clazz.cast(row));
            }
        }
        return found;
    }
}
