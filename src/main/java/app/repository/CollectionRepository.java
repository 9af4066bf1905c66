package app.repository;

import e.b.m_2;

import java.util.List;

import app.model.MapLayer;

/**
 * Two sources of MapLayer lists: the initial collections, and all of them.
 */
public interface CollectionRepository {
    m_2<List<MapLayer>> getInitialCollections();

    m_2<List<MapLayer>> getAll();
}
