/*
 * View contract for an empty state, a list of EventItem entries, one title-and-description detail,
 * or clearing.
 */
package pl.welratec.woodstock.toplevel.info;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.EventItem;

public interface FaqView {
    void showEmpty();

    void showItems(List<EventItem> events);

    void showDetails(String title, String description);

    void clear();
}
