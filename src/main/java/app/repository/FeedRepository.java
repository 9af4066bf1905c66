package app.repository;

import app.feed.model.FeedItem;

import e.b.m_2;

import java.util.List;

/**
 * Read access to feed items, split into general, favorite and alert lists.
 */
public interface FeedRepository {
    m_2<List<FeedItem>> getFeedItems();

    m_2<List<FeedItem>> getFavoriteItems();

    m_2<List<FeedItem>> getAlertItems();
}
