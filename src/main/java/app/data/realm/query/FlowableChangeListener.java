/*
 * Turns each Realm change notification on the watched results into one onNext of those same live
 * results for FlowableChangesOnSubscribe's emitter.
 */
package app.data.realm.query;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import app.database.model.SyncableEntity;

class FlowableChangeListener<T extends SyncableEntity> implements RealmChangeListener {
    final FlowableChangesOnSubscribe outer;
    final io.reactivex.FlowableEmitter emitter;

    FlowableChangeListener(FlowableChangesOnSubscribe outer, io.reactivex.FlowableEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    public void onChange(RealmResults<T> changed) {
        emitter.onNext(changed);
    }

    @Override
    public void onChange(Object changed) {
        // The untyped callback casts its argument and routes it to the typed overload.
        onChange((RealmResults<T>) changed);
    }
}
