/*
 * Read access to Entertainment items, as a full list or a single item by id, each wrapped in a
 * Single.
 */
package app.repository;

import app.model.Entertainment;

import io.reactivex.Single;

import java.util.List;

public interface ItemRepository {
    Single<List<Entertainment>> getVenues();

    Single<Entertainment> getVenue(String itemId);
}
