/*
 * Narrows a MapLayer query to rows whose stage field is true; PlaceRepository.getCategories passes
 * its shared instance.
 */
package app.data.realm.query;

import io.realm.RealmQuery;

import app.database.model.DataStore;
import app.database.model.SyncableEntity;
import app.model.MapLayer;

final class StageFilter<T extends SyncableEntity> implements DataStore.QueryModifier<MapLayer> {
	public static final StageFilter INSTANCE = new StageFilter();

	@Override
	public final RealmQuery<MapLayer> applyQuery(RealmQuery<MapLayer> input) {
		input.equalTo("stage", Boolean.valueOf(true));
		return input;
	}
}
