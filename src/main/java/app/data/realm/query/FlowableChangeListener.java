package app.data.realm.query;

import io.realm.G;
import io.realm.Q;

import app.database.model.SyncableEntity;

/**
 * Forwards every change to the emitter and, unlike ResultsChangeListener, stays attached until the
 * cancel action removes it.
 */
class FlowableChangeListener<T extends SyncableEntity> implements G {
    final FlowableChangesOnSubscribe outer;
    final e.b.d_2 emitter;

    FlowableChangeListener(FlowableChangesOnSubscribe outer, e.b.d_2 emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    public void a(Q<T> changed) {
        emitter.a(changed);
    }

    @Override
    public void a(Object changed) {
        a((Q<T>) changed);
    }
}
