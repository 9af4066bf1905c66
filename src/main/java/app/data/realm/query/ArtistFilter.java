/*
 * Narrows an Entertainment query to rows whose isArtist field is true; ArtistRepository.getVenues
 * passes its single shared instance.
 */
package app.data.realm.query;

import io.realm.RealmQuery;

import app.database.model.DataStore;
import app.database.model.SyncableEntity;
import app.model.Entertainment;

final class ArtistFilter<T extends SyncableEntity> implements DataStore.QueryModifier<Entertainment> {
	public static final ArtistFilter INSTANCE = new ArtistFilter();

	@Override
	public final RealmQuery<Entertainment> applyQuery(RealmQuery<Entertainment> input) {
		// equalTo adds the condition to the query in place, so the same query object is returned.
		input.equalTo("isArtist", Boolean.valueOf(true));
		return input;
	}
}
