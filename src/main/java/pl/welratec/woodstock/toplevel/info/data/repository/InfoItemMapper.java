/*
 * Maps one favourite Entertainment to an EventItem whose message comes from a randomly chosen text
 * template.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import java.util.List;
import java.util.Random;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.toplevel.info.model.EventItem;

class InfoItemMapper implements com.annimon.stream.function.Function<Entertainment, EventItem> {
    final InfoListMapper owner;
    final Random random;
    final List templates;

    InfoItemMapper(InfoListMapper owner, Random random, List templates) {
        this.owner = owner;
        this.random = random;
        this.templates = templates;
    }

    @Override
    public EventItem apply(Entertainment it) {
        // templates must be non-empty, because Random.nextInt(0) throws IllegalArgumentException.
        int randomTemplate = random.nextInt(templates.size());
        // Whole minutes rounded down: an event 95.5 minutes away gives 95.
        int timeRemaining = owner.owner.minutesUntil(it.getDate().getDateTime().getMillis());
        // Templates receive name, minutes left and place in that order. Events already past
        // show -1 minutes.
        String message = String.format((String) templates.get(randomTemplate),
                it.getName(), timeRemaining, it.getPlace());
        // The shown flag is looked up under the id joined with the date's toString, the same key
        // shape NewsItemMapper uses.
        return new EventItem(it.getId(), it.getName(),
                it.getShortDescription(), it.getDate().getDateTime(), message, true,
                owner.owner.newsStore.isAlertShown(it.getId() + it.getDate().getDateTime().toString()));
    }
}
