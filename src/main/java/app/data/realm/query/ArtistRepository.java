/*
 * Reads Entertainment rows through the given data store. getVenues asks for every row flagged as
 * an artist, and getVenue asks for the first row whose id matches.
 */
package app.data.realm.query;

import app.database.model.DataStore;
import app.model.Entertainment;
import app.repository.ItemRepository;

import java.util.List;

public final class ArtistRepository implements ItemRepository {
	private final DataStore repository;

	public ArtistRepository(DataStore repository) {
		this.repository = repository;
	}

	@Override
	public io.reactivex.Single<List<Entertainment>> getVenues() {
		io.reactivex.Single observable = this.repository.findAllWith(Entertainment.class, ArtistFilter.INSTANCE);
		return observable;
	}

	@Override
	public io.reactivex.Single<Entertainment> getVenue(String id) {
		// A new IdFilter is built on each call because it carries the id. With RealmRepository as
		// the store, an unmatched id makes the Single fail with NoSuchElementException.
		io.reactivex.Single observable = this.repository.findFirstWith(Entertainment.class, new IdFilter(id));
		return observable;
	}
}
