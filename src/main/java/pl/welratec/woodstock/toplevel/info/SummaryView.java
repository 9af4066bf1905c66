/*
 * View contract for clearing, showing an empty state, or listing any NewsItem subtype.
 */
package pl.welratec.woodstock.toplevel.info;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

public interface SummaryView {
    void clearItems();

    void showEmpty();

    void showSummaries(List<? extends NewsItem> items);
}
