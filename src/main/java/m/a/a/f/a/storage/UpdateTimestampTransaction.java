/*
 * Keeps one Source row per name holding an update time; RealmStore runs it after saving a batch.
 */
package m.a.a.f.a.storage;

import app.model.Source;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmQuery;

// Creates the named source with its timestamp, or updates the timestamp when it is not 0.
final class UpdateTimestampTransaction implements Realm.Transaction {

	UpdateTimestampTransaction(String name, long updatedAt) {
		this.name = name;
		this.updatedAt = updatedAt;
	}

	@Override
	public final void execute(Realm realm) {
		Class modelClass = Source.class;
		RealmQuery query = realm.where(modelClass);
		query.equalTo("name", name);
		// Takes the first Source whose name field matches; if several share the name, only that
		// one is touched.
		Source realmEntity = (Source) query.findFirst();
		if (realmEntity == null) {
			Source newEntity = new Source();
			newEntity.setName(name);
			newEntity.setUpdatedAt(updatedAt);

			final ImportFlag[] flags = {};
			realm.copyToRealm(newEntity, flags);
		} else {
			long newUpdate = updatedAt;
			// A 0 from an empty batch never overwrites a stored time, though a new Source is still
			// created with 0.
			if (newUpdate != 0L) {
				realmEntity.setUpdatedAt(newUpdate);
			}
		}
	}

	final String name;
	final long updatedAt;
}
