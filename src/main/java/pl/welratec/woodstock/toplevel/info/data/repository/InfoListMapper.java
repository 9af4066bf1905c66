/*
 * Converts the subscribed entertainments into EventItem alerts: RecentEventFilter keeps favourites
 * inside the notification window, and InfoItemMapper builds each item.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.toplevel.info.model.EventItem;

class InfoListMapper implements io.reactivex.functions.Function<List<Entertainment>, List<EventItem>> {
    final InfoRepository owner;

    InfoListMapper(InfoRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<EventItem> apply(List<Entertainment> concerts) {
        // Templates are reread from resources on every emission, and one Random serves every item
        // in that batch.
        List templates = Arrays.asList(owner.resources.getStringArray2(R.array.local_push_copy));
        Random random = new Random();
        return Stream.of(concerts)
                .filter(new RecentEventFilter(this))
                .map(new InfoItemMapper(this, random, templates))
                .toList();
    }
}
