/*
 * Reads MapLayer rows through the given data store. getCategories returns the layers whose stage
 * field is true, and getAll returns every layer unfiltered.
 */
package app.data.realm.query;

import app.database.model.DataStore;
import app.model.MapLayer;
import app.repository.CollectionRepository;

import java.util.List;

public final class PlaceRepository implements CollectionRepository {
	private final DataStore repository;

	public PlaceRepository(DataStore repository) {
		this.repository = repository;
	}

	@Override
	public io.reactivex.Single<List<MapLayer>> getCategories() {
		// StageFilter holds no state, so its one shared instance serves every call.
		io.reactivex.Single observable = this.repository.findAllWith(MapLayer.class, StageFilter.INSTANCE);
		return observable;
	}

	@Override
	public io.reactivex.Single<List<MapLayer>> getAll() {
		io.reactivex.Single observable = this.repository.findAll(MapLayer.class);
		return observable;
	}
}
