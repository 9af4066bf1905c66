/*
 * Supplies the empty-state feed items for the favorites, events and alerts screens. Each method
 * loads every FeedItem through the data store and maps the list through the matching pipeline.
 * That pipeline drops removed items and keeps those whose screen type fits. The filtering happens
 * in memory after the full load, not in the database query.
 */
package app.data.realm.query;

import app.database.model.DataStore;
import app.feed.model.FeedItem;
import app.repository.FeedRepository;

import java.util.List;

public final class ScreenListRepository implements FeedRepository {
	private final DataStore repository;

	public ScreenListRepository(DataStore dbRepository) {
		this.repository = dbRepository;
	}

	@Override
	public io.reactivex.Single<List<FeedItem>> getFavoritesEmptyStates() {
		io.reactivex.Single observable = this.repository.findAll(FeedItem.class).map(FavoritesPipeline.INSTANCE);
		return observable;
	}

	@Override
	public io.reactivex.Single<List<FeedItem>> getEventsEmptyStates() {
		io.reactivex.Single observable = this.repository.findAll(FeedItem.class).map(EventsPipeline.INSTANCE);
		return observable;
	}

	@Override
	public io.reactivex.Single<List<FeedItem>> getAlertsEmptyStates() {
		io.reactivex.Single observable = this.repository.findAll(FeedItem.class).map(AlertsPipeline.INSTANCE);
		return observable;
	}
}
