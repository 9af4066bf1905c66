/*
 * Joins the three EventItem lists emitted through getPages into one list ordered by EventItem's
 * own compareTo.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.EventItem;

class InfoListMerger implements io.reactivex.functions.Function3<List<EventItem>, List<EventItem>, List<EventItem>, List<EventItem>> {
    final InfoRepository repository;

    InfoListMerger(InfoRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<EventItem> apply(List<EventItem> alerts,
                                   List<EventItem> news,
                                   List<EventItem> activities) {
        // Capacity is preset to the combined size so the three addAll calls need no regrowth;
        // append order matters only for items that compare equal, since Collections.sort is
        // stable.
        int size = alerts.size() + news.size() + activities.size();
        List<EventItem> list = new ArrayList<>(size);
        list.addAll(alerts);
        list.addAll(news);
        list.addAll(activities);
        Collections.sort(list);
        return list;
    }
}
