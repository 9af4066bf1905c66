/*
 * Runs inside the write transaction that RealmStore.saveAll opens, handing each write back to
 * RealmStore's static accessors.
 */
package m.a.a.f.a.storage;

import app.database.model.SyncableEntity;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Saves, replaces or deletes each item by id, depending on what is stored and the item's removed flag.
final class UpdateTransaction implements Realm.Transaction {

	UpdateTransaction(List items, Class modelClass) {
		this.items = items;
		this.modelClass = modelClass;
	}

	@Override
	public final void execute(Realm realm) {
		for (SyncableEntity newValue : (List<SyncableEntity>) items) {
			Class modelClass = this.modelClass;
			RealmQuery query = realm.where(modelClass);
			query.equalTo("id", newValue.getId());
			SyncableEntity realmEntity = (SyncableEntity) query.findFirst();


			// Absent and not removed inserts; absent and removed is ignored; present and removed
			// deletes with relations; present and unequal replaces; present and equal leaves the
			// stored row as is.
			if(realmEntity == null) {
				if(!newValue.isRemoved()){
					RealmStore.saveObjectInTransaction(RealmStore.INSTANCE, realm, newValue);
				}
			} else {
				if(newValue.isRemoved()){
					RealmStore.deleteObject(RealmStore.INSTANCE, realmEntity);
				} else if(!Intrinsics.areEqual(realmEntity, newValue)){
					RealmStore.replaceObjectInTransaction(RealmStore.INSTANCE, realm, newValue, realmEntity);
				}
			}
		}
	}
	final List items;
	final Class modelClass;
}
