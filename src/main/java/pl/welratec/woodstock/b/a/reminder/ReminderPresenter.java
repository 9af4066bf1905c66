/*
 * Shows a list of entertainments loaded from a ReminderSource, filters that list in memory on
 * search, and records favourites with their notifications. attachView subscribes to the load on
 * the IO scheduler and receives it on the main scheduler. The result is kept in entertainments, so
 * later searches work on it without reloading. An empty search result starts a second lookup for
 * the repository's empty-state message, which is added to the same CompositeDisposable. Marking an
 * entry as favourite stores it, passes it to the notification scheduler and then shows an alert
 * that depends on how far the session is from its start.
 */
package pl.welratec.woodstock.b.a.reminder;

import app.settings.store.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.EmptyState;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.presentation.EntertainmentPresenter;
import pl.welratec.woodstock.presentation.EntertainmentView;
import pl.welratec.woodstock.presentation.entertainment.EntertainmentFilter;
import pl.welratec.woodstock.b.a.reminder.source.ReminderSource;

public class ReminderPresenter implements EntertainmentPresenter {

    private final ReminderSource source;
    private final NotificationScheduler notificationScheduler;
    private final FavoritesWriter favoritesWriter;
    private final EntertainmentRepository entertainmentRepository;
    private final AppSettings settings;
    private final SchedulerProvider schedulers;
    private final ResourceProvider resources;

    private EntertainmentView view;
    /**
     * Last list delivered by the source; it starts empty, so a search before the load completes
     * filters an empty list.
     */
    private List<Entertainment> entertainments = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    ReminderPresenter(ReminderSource source,
                      NotificationScheduler notificationScheduler,
                      FavoritesWriter favoritesWriter,
                      EntertainmentRepository entertainmentRepository,
                      AppSettings settings,
                      SchedulerProvider schedulers,
                      ResourceProvider resources) {
        this.source = source;
        this.notificationScheduler = notificationScheduler;
        this.favoritesWriter = favoritesWriter;
        this.entertainmentRepository = entertainmentRepository;
        this.settings = settings;
        this.schedulers = schedulers;
        this.resources = resources;
    }

    private long timeUntilStart(EventDate eventDate) {
        // Milliseconds from now until the session starts: positive before the start, zero or
        // negative once it has begun; a start 10 minutes ahead gives 600000.
        return eventDate.getDateTime().getMillis() - org.joda.time.DateTime.now().getMillis();
    }

    @Override
    public void detachView() {
        // Cancels the entry load and any pending empty-state lookup, so none of their callbacks
        // runs after the view is dropped.
        disposables.dispose();
        disposables = null;
        view = null;
    }

    @Override
    public void search(String query) {
        List<Entertainment> searchedList = EntertainmentFilter.filterByQuery(entertainments, query);

        if (view != null) {
            view.showItems(searchedList);

            // An empty match asks the repository for an empty-state message instead of hiding the
            // empty view.
            if (searchedList.isEmpty()) {
                loadEntries();
            } else {
                view.hideEmpty();
            }
        }
    }

    @Override
    public void attachView(EntertainmentView view) {
        this.view = view;

        // Kept in disposables so that the call to dispose() in detachView covers this load too.
        disposables.add(source.loadEntries()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::onEntriesLoaded, this::onError));
    }

    @Override
    public void toggleFavorite(Entertainment entertainment, boolean isFavorite) {
        favoritesWriter.setFavorite(entertainment, isFavorite);
        notificationScheduler.scheduleNotification(entertainment, isFavorite);

        // Only adding a favourite shows the alert; removing one stays silent.
        if (isFavorite) {
            showStartAlert(entertainment.getSession());
        }
    }

    private void loadEntries() {
        // Errors here are only logged, so the view keeps the empty list with no message.
        disposables.add(entertainmentRepository.getEventsEmptyState()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(
                        this::showMessage,
                        timber.log.Timber::e
                ));
    }

    private void onEntriesLoaded(List<Entertainment> list) {
        // Replaces the cached list wholesale, so later searches filter this result.
        entertainments = list;

        if (view != null) {
            view.showItems(list);
            view.hideProgress();
            view.hideEmpty();
        }
    }

    private void onError(Throwable er) {
        timber.log.Timber.e(er);

        if (view != null) {
            view.showLoadError();
            view.hideEmpty();
        }
    }

    private void showMessage(EmptyState emptyState) {
        view.showMessage(emptyState.getDescription(), emptyState.getImage());
    }

    private void showStartAlert(EventDate eventDate) {
        long minutesBeforeEvent = settings.getConcertNotificationTime();

        // Both thresholds convert minutes to milliseconds; a 15-minute setting gives 900000.
        long notificationAlertThreshold = minutesBeforeEvent * 60L * 1000L;
        long liveAlertThreshold = eventDate.getDurationMinutes() * 60L * 1000L;
        long startTimeDifference = timeUntilStart(eventDate);
        String message;

        // Session has begun: with a 60-minute session started 90 minutes ago the difference is
        // -5400000, at least 3600000 in size, so the ended text is chosen; started 20 minutes ago
        // gives the started text with 20.
        if (startTimeDifference <= 0) {
            if (Math.abs(startTimeDifference) >= liveAlertThreshold) {
                message = resources.getString(R.string.event_ended_alert);
            } else {
                long liveTime = Math.abs(startTimeDifference);
                message = resources.getFormattedString(R.string.event_started_alert, liveTime / 60000L);
            }
        } else {
            if (startTimeDifference > notificationAlertThreshold) {
                // Far from the start, only the first favourite ever gets the added message;
                // clearing the setting keeps every later one silent.
                if (!settings.isFirstFavourite()) {
                    return;
                }

                settings.setFirstFavourite(false);
                message = resources.getFormattedString(R.string.event_added_to_favourite, minutesBeforeEvent);
            } else {
                // Inside the notification window; integer division truncates, so 299999 ms left
                // shows 4 minutes.
                message = resources.getFormattedString(R.string.event_coming_soon_alert, startTimeDifference / 60000L);
            }
        }

        // Every alert kind goes through showError.
        view.showError(message);
    }
}
