package app.data.realm.query;

import io.realm.D;
import io.realm.G;
import io.realm.Q;

import app.database.model.SyncableEntity;

/**
 * One-shot listener: hands the first change to the emitter, then detaches itself and closes the
 * realm kept open for it.
 */
class ResultsChangeListener<T extends SyncableEntity> implements G {
    final ListWithChangesOnSubscribe outer;
    final e.b.n_2 emitter;
    final Q<T> results;
    final D realm;

    ResultsChangeListener(ListWithChangesOnSubscribe outer, e.b.n_2 emitter, Q<T> results, D realm) {
        this.outer = outer;
        this.emitter = emitter;
        this.results = results;
        this.realm = realm;
    }

    public void a(Q<T> changed) {
        emitter.b(changed);
        // From here on the listener does no more work.
        results.b(this);
        realm.close();
    }

    @Override
    public void a(Object changed) {
        a((Q<T>) changed);
    }
}
