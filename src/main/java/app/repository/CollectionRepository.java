/*
 * Read-only source of map layers, offered as categories or as the full list.
 */
package app.repository;

import io.reactivex.Single;

import java.util.List;

import app.model.MapLayer;

public interface CollectionRepository {
    Single<List<MapLayer>> getCategories();

    Single<List<MapLayer>> getAll();
}
