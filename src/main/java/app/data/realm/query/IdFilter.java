/*
 * Narrows an Entertainment query to rows whose id field equals the id fixed at construction;
 * ArtistRepository.getVenue uses it.
 */
package app.data.realm.query;

import io.realm.RealmQuery;

import app.database.model.DataStore;
import app.database.model.SyncableEntity;
import app.model.Entertainment;

final class IdFilter<T extends SyncableEntity> implements DataStore.QueryModifier<Entertainment> {
	final String id;

	@Override
	public final RealmQuery<Entertainment> applyQuery(RealmQuery<Entertainment> input) {
		input.equalTo("id", this.id);
		return input;
	}

	IdFilter(String id) {
		super();
		this.id = id;
	}
}
