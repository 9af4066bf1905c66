/*
 * Re-times concert reminders that are already scheduled when the user changes the reminder offset.
 * setReminderOffset drops any earlier pending load, fetches the entertainment list on the IO
 * scheduler and delivers it on the main scheduler to ListConsumer, which calls back into
 * scheduleNotifications; errors go to Timber through ThrowableLogReference. The CounterStore maps
 * keys of the form entertainment id, colon, session id to notification ids. Only entertainments
 * whose key is present there are scheduled again, each under its stored id with the new offset.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import io.reactivex.Single;

import app.notification.Notifications;
import app.settings.store.CounterStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.presenter.source.ReminderOffsetSink;
import pl.welratec.woodstock.support.SchedulerProvider;

public final class NotificationRescheduler implements ReminderOffsetSink {
    /**
     * Map from session keys to notification ids. A key being present marks that session as having
     * a reminder.
     */
    private final CounterStore notificationPreferences;
    private final FilteredEntertainments entertainmentPresentationDomain;
    private final SchedulerProvider executionSchedulers;
    /**
     * Collects the subscription made by setReminderOffset. Each call clears the earlier ones.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public NotificationRescheduler(CounterStore notificationPreferences, FilteredEntertainments entertainmentPresentationDomain, SchedulerProvider executionSchedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationPreferences, "notificationPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entertainmentPresentationDomain, "entertainmentPresentationDomain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executionSchedulers, "executionSchedulers");
        this.notificationPreferences = notificationPreferences;
        this.entertainmentPresentationDomain = entertainmentPresentationDomain;
        this.executionSchedulers = executionSchedulers;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    // Key under which a session's notification id is stored: "<entertainment id>:<session id>"
    private final String entertainmentKey(Entertainment event) {
        String entertainmentId = event.getId();
        EventDate session = event.getDate();
        // Throws if the entertainment has no date; the exception leaves the scheduling loop, so
        // later entertainments in the list are not processed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(session, "session");
        // Example: entertainment id "7" with session id "2" gives "7:2". Ids stored under any
        // other key format are never matched.
        return entertainmentId + ":" + session.getId();
    }

    private final void scheduleNotifications(List<? extends Entertainment> events, int reminderOffset) {
        // Both loops read this one map, so the keys tested and the ids fetched come from the same
        // call.
        Map counts = this.notificationPreferences.getAllCounts();
        Set counters = counts.keySet();
        Iterable eventsIterable = (Iterable) events;
        Collection scheduledEvents = (Collection) (new ArrayList());
        Iterator eventIterator = eventsIterable.iterator();

        while (eventIterator.hasNext()) {
            Object element = eventIterator.next();
            Entertainment it = (Entertainment) element;
            // The first pass keeps only entertainments whose key exists in the store; events never
            // given a reminder are skipped entirely.
            if (counters.contains(this.entertainmentKey(it))) {
                scheduledEvents.add(element);
            }
        }

        Iterator scheduledIterator = ((List) scheduledEvents).iterator();

        while (scheduledIterator.hasNext()) {
            Object element = scheduledIterator.next();
            Entertainment concert = (Entertainment) element;
            Integer count = (Integer) counts.get(this.entertainmentKey(concert));
            // A key found in the first pass can still map to a null value, so the value is checked
            // again before unboxing.
            if (count != null) {
                int notificationId = (Integer) count;
                EventDate session = concert.getDate();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(session, "event.session");
                org.joda.time.DateTime dateTime = session.getDateTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateTime, "event.session.dateTime");
                // Passes the stored id, the session start and the new offset; how the offset is
                // applied to the start time is decided inside Notifications.
                Notifications.scheduleNotification(notificationId, dateTime, reminderOffset);
            }
        }

    }

    /**
     * Static bridge that lets ListConsumer reach the private scheduleNotifications.
     */
    public static final void onEntertainmentsLoaded(NotificationRescheduler rescheduler, List events, int reminderOffset) {
        rescheduler.scheduleNotifications(events, reminderOffset);
    }

    @Override
    public void setReminderOffset(int minutes) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        // Clearing disposes any earlier load that is still running. Without it, a quick run of
        // offset changes could apply an older offset after a newer one.
        compositeDisposable.clear();
        // Loads on the IO scheduler and delivers on the main scheduler, so the scheduling calls
        // run on the main thread.
        Single entertainments = FilteredEntertainments.FilteredEntertainmentsDefaults.getEntertainments(this.entertainmentPresentationDomain, null, 1, null).subscribeOn(this.executionSchedulers.getIoScheduler()).observeOn(this.executionSchedulers.getMainScheduler());
        // The offset is captured here, and ListConsumer passes it on when the list arrives.
        ListConsumer entertainmentsConsumer = new ListConsumer<>(this, minutes);
        ThrowableLogReference logReference = ThrowableLogReference.INSTANCE;
        Object errorConsumer = logReference;
        if (logReference != null) {
            errorConsumer = new ConsumerAdapter(logReference);
        }

        // A failed load is only logged through Timber; no scheduling happens, so existing
        // reminders stay as they were.
        compositeDisposable.add(entertainments.subscribe(entertainmentsConsumer, (io.reactivex.functions.Consumer) errorConsumer));
    }
}
