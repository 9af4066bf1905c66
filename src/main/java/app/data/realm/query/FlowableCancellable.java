/*
 * Runs when a subscriber cancels the live stream from FlowableChangesOnSubscribe. It detaches that
 * stream's change listener from the watched results and then closes the Realm that subscribe
 * opened.
 */
package app.data.realm.query;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import app.database.model.SyncableEntity;

class FlowableCancellable<T extends SyncableEntity> implements io.reactivex.functions.Cancellable {
    final FlowableChangesOnSubscribe outer;
    final RealmResults<T> results;
    final RealmChangeListener listener;
    final Realm realm;

    FlowableCancellable(FlowableChangesOnSubscribe outer, RealmResults<T> results, RealmChangeListener listener, Realm realm) {
        this.outer = outer;
        this.results = results;
        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public void cancel() {
        // The listener is removed before the Realm is closed. An IllegalStateException from either
        // call is swallowed, so cancellation never raises.
        try {
            results.removeChangeListener(listener);
            realm.close();
        } catch (IllegalStateException e) {
            // ignored
        }
    }
}
