/*
 * Handles each value event of a list query. Every child snapshot is mapped into the observable's
 * class and given its Firebase key as id. The results are then stored in one saveAllWithTimestamp
 * call. The listener never emits items: the emitter is only used to end the stream with an error
 * when Firebase cancels the query.
 */
package app.database.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.database.model.SyncableEntity;
import m.a.a.f.a.storage.RealmStore;
import app.logging.Logger;

public final class ListSyncListener implements ValueEventListener {
   final ListObservable observable;
   final ObservableEmitter emitter;

   ListSyncListener(ListObservable observable, ObservableEmitter emitter) {
      this.observable = observable;
      this.emitter = emitter;
   }

   @Override
   public void onDataChange(DataSnapshot dataSnapshot) {
      Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
      // A new list for each event, so a save holds only this snapshot's children; an empty
      // snapshot still leads to a save with an empty list.
      ArrayList items = new ArrayList();
      Iterable children = dataSnapshot.getChildren();
      Iterator iterator = children.iterator();

      // Entries that cannot be read are logged and skipped
      while(iterator.hasNext()) {
         DataSnapshot snapshot = (DataSnapshot)iterator.next();

         try {
            SyncableEntity item = (SyncableEntity)snapshot.getValue(this.observable.clazz);
            // getValue returns null for a child with no data, and such children are dropped
            // without logging.
            if (item != null) {
               Intrinsics.checkNotNullExpressionValue(snapshot, "snapshot");
               String key = snapshot.getKey();
               // Falls back to an empty id rather than passing null to setId.
               if (key == null) {
                  key = "";
               }

               item.setId(key);
               items.add(item);
            }
         } catch (Exception exception) {
            String className = String.valueOf(this.observable.clazz);
            Intrinsics.checkNotNullExpressionValue(snapshot, "snapshot");
            Logger.error(exception, "Firebase sync error for " + className + " with key: " + snapshot.getKey());
         }
      }

      // Runs even when every child failed, so the save happens once per event regardless of how
      // many items mapped.
      RealmStore realmStore = RealmStore.INSTANCE;
      realmStore.saveAllWithTimestamp(items, this.observable.clazz, this.observable.source);
   }

   @Override
   public void onCancelled(DatabaseError databaseError) {
      Intrinsics.checkNotNullParameter(databaseError, "databaseError");
      // onError terminates the emitter, and that disposal runs ValueListenerRemover, which
      // detaches this listener from the query.
      this.emitter.onError(new RuntimeException(databaseError.getMessage()));
   }
}
