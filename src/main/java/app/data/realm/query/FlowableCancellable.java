package app.data.realm.query;

import io.realm.D;
import io.realm.G;
import io.realm.Q;

import app.database.model.SyncableEntity;

/**
 * Detaches the change listener and closes the realm when the flowable is cancelled.
 */
class FlowableCancellable<T extends SyncableEntity> implements e.b.d.d_2 {
    final FlowableChangesOnSubscribe outer;
    final Q<T> results;
    final G listener;
    final D realm;

    FlowableCancellable(FlowableChangesOnSubscribe outer, Q<T> results, G listener, D realm) {
        this.outer = outer;
        this.results = results;
        this.listener = listener;
        this.realm = realm;
    }

    @Override
    public void cancel() {
        // An IllegalStateException from either call ends cancel without being passed on.
        try {
            results.b(listener);
            realm.close();
        } catch (IllegalStateException e) {
            // ignored
        }
    }
}
