package app.data.realm.query;

import app.database.model.DataStore;
import app.feed.model.FeedItem;
import app.repository.FeedRepository;

import java.util.List;

/**
 * Each screen list comes from one full FeedItem query and is narrowed in memory by a pipeline, not
 * inside the query.
 */
public final class ScreenListRepository implements FeedRepository {
	private final DataStore repository;

	public ScreenListRepository(DataStore dbRepository) {
		this.repository = dbRepository;
	}

	@Override
	public e.b.m_2<List<FeedItem>> getFeedItems() {
		e.b.m_2 observable = this.repository.findAll(FeedItem.class).a(FavoritesPipeline.INSTANCE);
		return observable;
	}

	@Override
	public e.b.m_2<List<FeedItem>> getFavoriteItems() {
		e.b.m_2 observable = this.repository.findAll(FeedItem.class).a(EventsPipeline.INSTANCE);
		return observable;
	}

	@Override
	public e.b.m_2<List<FeedItem>> getAlertItems() {
		e.b.m_2 observable = this.repository.findAll(FeedItem.class).a(AlertsPipeline.INSTANCE);
		return observable;
	}
}
