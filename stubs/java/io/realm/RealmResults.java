// Stand-in: io.realm.RealmResults (realm-android): the rows a query found, refreshed with change listeners after each commit that changes them.
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    final RealmQuery<E> query;
    private volatile List<E> rows;
    private String state;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        this.rows = rows;
        this.state = query.realm.file.state(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        query.realm.file.observe(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /** Reruns the query after a commit and tells the listeners when the rows differ. */
    void refresh() {
        if (listeners.isEmpty() || query.realm.isClosed()) {
            return;
        }
        List<E> found = query.run();
        String foundState = query.realm.file.state(found);
        if (!foundState.equals(state)) {
            rows = found;
            state = foundState;
            for (RealmChangeListener<RealmResults<E>> listener : listeners) {
                listener.onChange(this);
            }
        }
    }
}
