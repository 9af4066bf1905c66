/*
 * Realm transaction that inserts or overwrites one entity by primary key, without the per-item
 * comparison UpdateTransaction performs.
 */
package m.a.a.f.a.storage;

import app.database.model.SyncableEntity;

import io.realm.ImportFlag;
import io.realm.Realm;

final class SaveTransaction implements Realm.Transaction {


	SaveTransaction(SyncableEntity item) {
		this.item = item;
	}

	@Override
	public final void execute(Realm realm) {
		realm.copyToRealmOrUpdate(item, new ImportFlag[0]);
	}

	final SyncableEntity item;
}
