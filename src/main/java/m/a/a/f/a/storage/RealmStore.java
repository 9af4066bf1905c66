/*
 * Writes synced entities into Realm through short-lived instances: each public entry point opens a
 * Realm from RealmProvider, runs one transaction object, closes the instance and rethrows any
 * error. UpdateTransaction calls back into the static accessors here, so the private save, replace
 * and delete steps run inside that caller's write transaction. saveAllWithTimestamp runs two
 * separate transactions, items first and then the source's timestamp, so a failure in the second
 * leaves the items saved.
 */
package m.a.a.f.a.storage;

import app.database.model.SyncableEntity;

import io.realm.RealmObject;
import io.realm.Realm;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RealmStore {

	public static final RealmStore INSTANCE = new RealmStore();

	private RealmStore() {
	}


	private final <T extends SyncableEntity> void saveObject(Realm realm, T newValue) {
		newValue.copyToRealmOrUpdate(realm);
	}

	/**
	 * The stored entity is deleted through deleteWithRelations before the new value is copied in,
	 * rather than being merged over.
	 */
	private final <T extends SyncableEntity> void replaceObject(Realm realm, T newValue, T realmEntity) {
		deleteWithRelations(realmEntity);
		newValue.copyToRealmOrUpdate(realm);
	}

	private final void saveUpdateTime(String timestampName, long updatedAt) {
		Realm realm = RealmProvider.getRealm();
		Throwable cause = null;

		try {
			realm.executeTransaction(new UpdateTimestampTransaction(timestampName, updatedAt));
		} catch (Throwable t) {
			cause = t;
			throw t;
		} finally {
			// closeFinally closes the Realm and, if closing fails while another error is in
			// flight, adds that failure to it as suppressed.
			CloseableKt.closeFinally(realm, cause);
		}
	}

	private final <T extends SyncableEntity> void saveAll(List<? extends T> data, Class<? extends T> modelClass) {
		Realm realm = RealmProvider.getRealm();
		Throwable cause = null;

		try {
			realm.executeTransaction(new UpdateTransaction(data, modelClass));
		} catch (Throwable t) {
			cause = t;
			throw t;
		} finally {
			CloseableKt.closeFinally(realm, cause);
		}
	}

	// Accessors used by the transaction classes.
	public static final void saveObjectInTransaction(RealmStore store, Realm realm, SyncableEntity newValue) {
		store.saveObject(realm, newValue);
	}

	public static final void replaceObjectInTransaction(RealmStore store, Realm realm, SyncableEntity newValue, SyncableEntity existing) {
		store.replaceObject(realm, newValue, existing);
	}

	public static final void deleteObject(RealmStore store, SyncableEntity existing) {
		store.deleteWithRelations(existing);
	}

	private final <T extends SyncableEntity> void deleteWithRelations(T realmEntity) {
		realmEntity.deleteRelations();
		RealmObject.deleteFromRealm(realmEntity);
	}

	// Saves all items, then stores the latest of their update times (0 if none) under the source name.
	public final <T extends SyncableEntity> void saveAllWithTimestamp(List<? extends T> data, Class<? extends T> clazz, String source) {
		saveAll(data, clazz);
		// For example update times 5, 9 and 7 store 9; an empty list stores 0, which
		// UpdateTimestampTransaction uses to leave an existing timestamp unchanged.
		Collection<Long> updateTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
		for (T item : data) {
			updateTimes.add(item.getUpdatedAt());
		}
		Long latest = (Long) CollectionsKt.maxOrNull(updateTimes);

		this.saveUpdateTime(source, latest != null ? latest : 0L);
	}

	public final <T extends SyncableEntity> void save(final T data) {
		Realm realm = RealmProvider.getRealm();
		Throwable cause = null;

		try {
			realm.executeTransaction(new SaveTransaction(data));
		} catch (Throwable t) {
			cause = t;
			throw t;

		} finally {
			CloseableKt.closeFinally(realm, cause);
		}
	}
}
