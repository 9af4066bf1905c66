/*
 * Contract every synced model meets: storable in Realm, with an id set from the Firebase key that
 * @Exclude keeps out of Firebase mapping.
 */
package app.database.model;

import com.google.firebase.database.Exclude;

import io.realm.Realm;
import io.realm.RealmModel;

public interface SyncableEntity extends RealmModel {
   void copyToRealmOrUpdate(Realm realm);

   void deleteRelations();

   @Exclude
   String getId();

   long getUpdatedAt();

   boolean isRemoved();

   @Exclude
   void setId(String id);
}
