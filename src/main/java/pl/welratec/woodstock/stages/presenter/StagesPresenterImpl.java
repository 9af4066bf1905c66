/*
 * Presents the stages list. loadStages fetches filtered entertainments from the repository, caches
 * them in stages, and sends them with their distinct start days to the attached view, optionally
 * scrolling to a day of month. filterStages refilters that cache in memory; an empty result opens
 * one subscription whose empty-state descriptions go to view.navigateTo. setFavourite stores the
 * flag, hands it to the notification scheduler and shows an alert based on the time left before
 * the start. attachView must come before any call that touches the view, and detach disposes every
 * subscription and drops the view.
 */
package pl.welratec.woodstock.stages.presenter;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.settings.store.AppSettings;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.EmptyState;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.filter.EntertainmentFilter;
import pl.welratec.woodstock.stages.contract.StagesPresenter;
import pl.welratec.woodstock.stages.contract.StagesView;
import pl.welratec.woodstock.stages.datasource.StagesRepository;

public class StagesPresenterImpl implements StagesPresenter {

    private final StagesRepository repository;
    private final NotificationScheduler favourites;
    private final FavoritesWriter notifications;
    private final EntertainmentRepository eventClock;
    private final AppSettings preferences;
    private final SchedulerProvider schedulers;
    private final ResourceProvider resources;
    private StagesView view;

    /**
     * Collects every subscription so detach can cancel them together; detach leaves it null, so
     * nothing may add subscriptions afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so subscribeToEvents can skip resubscribing while this subscription is still live.
     */
    private Disposable eventsSubscription;
    /**
     * List from the last successful load; it stays null until then, which makes filterStages
     * return early, and findStageIndex needs it set.
     */
    private List<Entertainment> stages;

    StagesPresenterImpl(StagesRepository repository,
                        NotificationScheduler favourites,
                        FavoritesWriter notifications,
                        EntertainmentRepository eventClock,
                        AppSettings preferences,
                        SchedulerProvider schedulers,
                        ResourceProvider resources
    ) {
        this.repository = repository;
        this.favourites = favourites;
        this.notifications = notifications;
        this.eventClock = eventClock;
        this.preferences = preferences;
        this.schedulers = schedulers;
        this.resources = resources;
    }

    /**
     * Returns the index of the first cached stage starting on the given day of month, or 0 when
     * none does; for stages starting on the 4th, 5th and 5th, time 5 gives 1. Only the day of
     * month is compared, so the same day in another month also matches.
     */
    private int findStageIndex(int time) {
        for (int i = 0; i < stages.size(); i++) {
            if (time == stages.get(i).getStartTime().getDayOfMonth()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Milliseconds from now until the start; negative once the event has begun.
     */
    private long timeUntilStart(EventDate stage) {
        return stage.getDateTime().getMillis() - org.joda.time.DateTime.now().getMillis();
    }

    /**
     * Logs the failure and, if a view is attached, shows the empty state in place of a list.
     */
    private void handleError(Throwable error) {
        timber.log.Timber.e(error);
        if (view != null) {
            view.hideContent();
            view.showEmptyState();
            view.showContent();
        }
    }

    /**
     * Each start time is cut to midnight and duplicates are dropped, so the calendar gets one Date
     * per day that has events; the view must be attached.
     */
    private void renderDates(List<Entertainment> concert) {

        List<Date> dates = Stream.of(concert)
                .map(f -> f.getStartTime().withTimeAtStartOfDay())
                .distinct()
                .map(org.joda.time.base.AbstractInstant::toDate)
                .toList();

        view.showDates(dates);
    }

    private void renderStages(List<Entertainment> events, String scrollTo) {
        // Cached even with no view attached, so later filterStages and selectDate calls work on
        // this list.
        this.stages = events;

        boolean viewAttached = view != null;
        if (viewAttached) {
            view.showStages(events);
            view.showEmptyState();
            view.showContent();
            renderDates(events);

            // scrollTo must be a decimal day of month, as parseInt throws on anything else.
            if (!TextUtils.isEmpty(scrollTo)) {
                view.scrollToPosition(findStageIndex(Integer.parseInt(scrollTo)));
            }
        }
    }

    private void showStageLocation(EmptyState emptyState) {
        view.navigateTo(emptyState.getDescription(), emptyState.getImage());
    }

    /**
     * With a 15-minute setting and a 60-minute event, preventAlertOn is 900000 ms and endsOn
     * 3600000 ms: a start 10 minutes ago gives the started alert with 10, one 70 minutes ago the
     * ended alert, 10 minutes ahead the coming-soon alert with 10, and 2 hours ahead only the
     * one-time favourite hint.
     */
    private void showStartAlert(EventDate dates) {
        long minutes = preferences.getConcertNotificationTime();
        long preventAlertOn = minutes * 60 * 1000;
        long endsOn = dates.getDurationMinutes() * 60L * 1000L;
        long timeToStart = timeUntilStart(dates);

        String message;
        if (timeToStart <= 0) {
            message = Math.abs(timeToStart) >= endsOn ? resources.getString(R.string.event_ended_alert) : resources.getFormattedString(R.string.event_started_alert, Math
                    .abs(timeToStart) / (60 * 1000));
            view.showMessage(message);
            return;
        }

        if (timeToStart > preventAlertOn) {
            // The "added to favourite" hint is shown only once.
            if (preferences.isFirstFavourite()) {
                preferences.setFirstFavourite(false);
                message = resources.getFormattedString(R.string.event_added_to_favourite, minutes);
                view.showMessage(message);
            }
        } else {
            // Integer division truncates, so 90 seconds left reads as 1 minute.
            message = resources.getFormattedString(R.string.event_coming_soon_alert, timeToStart / (60 * 1000));
            view.showMessage(message);
        }
    }

    /**
     * Works on the IO scheduler and delivers on the main one because results reach the view;
     * errors are only logged.
     */
    private void subscribeToEvents() {
        if (eventsSubscription != null && !eventsSubscription.isDisposed()) {
            return;
        }
        eventsSubscription = eventClock.getEventsEmptyState()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showStageLocation, timber.log.Timber::e);
        disposables.add(eventsSubscription);
    }

    @Override
    public void detach() {
        // Cancels pending loads and the events subscription, so no result reaches a detached view.
        disposables.dispose();
        disposables = null;
        view = null;
    }

    @Override
    public void filterStages(String query, String day, String time, String[] stages, String[] genres) {
        List<Entertainment> stageList = this.stages;
        if (stageList == null) {
            return;
        }
        // As in loadStages, time (the day of month) only sets the scroll target, not a filter.
        List<Entertainment> filtered = EntertainmentFilter.filter(stageList, day, null, stages, genres, query);
        if (view != null) {
            view.showStages(filtered);
            if (filtered.isEmpty()) {
                // An empty result starts no new load while an earlier one is still running.
                subscribeToEvents();
            } else {
                view.showContent();
            }
        }
    }

    @Override
    public void loadStages(String dayFilter, String timeFilter, String[] stagesIds, String[] genreIds) {
        // Added to disposables so detach cancels it; success caches and renders the list, and
        // failure goes to handleError.
        disposables.add(repository.loadStages(dayFilter, null, stagesIds, genreIds)
                .subscribe((l) ->
                        renderStages(l, timeFilter), this::handleError));
    }

    @Override
    public void selectDate(Date date) {
        // Needs an attached view, as do selectDay, toggleCalendar and collapseCalendar.
        view.setSelectedDate(date);
        view.setCalendarExpanded(false);
        // Scrolls to the first stage on that day of month, or to the top when none matches.
        int acceptDayIndex = findStageIndex(new org.joda.time.DateTime(date).getDayOfMonth());
        view.scrollToPosition(acceptDayIndex);
    }

    @Override
    public void selectDay(org.joda.time.DateTime day) {
        // EEEE gives the full weekday name in the device's default locale.
        String name = day.toString("EEEE", Locale.getDefault());
        view.setSelectedDate(day.toDate());
        view.showDayName(name);
    }

    @Override
    public void attachView(StagesView view) {
        this.view = view;
    }

    @Override
    public void toggleCalendar(boolean expanded) {
        // Inverts the state passed in, so true (currently expanded) collapses the calendar.
        view.setCalendarExpanded(!expanded);
    }

    @Override
    public void collapseCalendar() {
        view.setCalendarExpanded(false);
    }

    @Override
    public void setFavourite(Entertainment concert, boolean setFavourite) {
        notifications.setFavorite(concert, setFavourite);
        favourites.scheduleNotification(concert, setFavourite);

        // Only adding a favourite shows a timing alert; removing one is silent.
        if (setFavourite) {
            showStartAlert(concert.getDate());
        }
    }
}
