package app.data.realm.query;

import app.database.model.DataStore;
import app.model.Entertainment;
import app.repository.ItemRepository;

import java.util.List;

/**
 * Entertainment lookups; getVenue emits the row matching id, or nothing when no row matches,
 * through ObjectOnSubscribe.
 */
public final class ArtistRepository implements ItemRepository {
	private final DataStore repository;

	public ArtistRepository(DataStore repository) {
		this.repository = repository;
	}

	@Override
	public e.b.m_2<List<Entertainment>> getVenues() {
		e.b.m_2 observable = this.repository.findAllWith(Entertainment.class, ArtistFilter.INSTANCE);
		return observable;
	}

	@Override
	public e.b.m_2<Entertainment> getVenue(String id) {
		e.b.m_2 observable = this.repository.findFirstWith(Entertainment.class, new IdFilter(id));
		return observable;
	}
}
