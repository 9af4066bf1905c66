package app.repository;

import app.feed.model.FeedItem;

import io.reactivex.Single;

import java.util.List;

/**
 * Read access to feed items, split into the favorites, events and alerts empty states.
 */
public interface FeedRepository {
    Single<List<FeedItem>> getFavoritesEmptyStates();

    Single<List<FeedItem>> getEventsEmptyStates();

    Single<List<FeedItem>> getAlertsEmptyStates();
}
