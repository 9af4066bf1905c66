package app.data.realm.query;

import io.realm.D;
import io.realm.Q;

import app.database.model.SyncableEntity;

/**
 * Cancel action for the waiting path: releases the results and closes the realm that stayed open
 * for the listener.
 */
class ResultsCancellable<T extends SyncableEntity> implements e.b.d.d_2 {
    final ListWithChangesOnSubscribe outer;
    final Q<T> results;
    final D realm;

    ResultsCancellable(ListWithChangesOnSubscribe outer, Q<T> results, D realm) {
        this.outer = outer;
        this.results = results;
        this.realm = realm;
    }

    @Override
    public void cancel() {
        results.e();
        realm.close();
    }
}
