/*
 * Implements the reminder source: loadEntries asks the filtered-entertainments domain for a single
 * list restricted by the featured-only predicate.
 */
package pl.welratec.woodstock.presentation.entertainment;

import io.reactivex.Single;

import java.util.List;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.b.a.reminder.source.ReminderSource;

public final class EntertainmentListSource implements
                                           ReminderSource {
    private final FilteredEntertainments domain;

    public EntertainmentListSource(FilteredEntertainments entertainmentPresentationDomain) {
        this.domain = entertainmentPresentationDomain;
    }

    @Override
    public Single<List<Entertainment>> loadEntries() {
        // Passing the shared predicate instance means only featured entries reach the reminder
        // source.
        return domain.getEntertainments(AvailabilityPredicate.INSTANCE);
    }
}
