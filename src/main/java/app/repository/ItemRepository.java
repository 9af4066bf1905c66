package app.repository;

import app.model.Entertainment;

import e.b.m_2;

import java.util.List;

/**
 * Entertainment lookups: the whole list, or one item by its id.
 */
public interface ItemRepository {
    m_2<List<Entertainment>> getItems();

    m_2<Entertainment> getItem(String itemId);
}
