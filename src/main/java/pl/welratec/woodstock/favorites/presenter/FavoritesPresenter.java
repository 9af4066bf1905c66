/*
 * Drives the favorites screen. It subscribes to the favorite entertainments stream on the I/O
 * scheduler, takes results on the main scheduler and pushes them into the attached FavoritesView.
 * A non-empty list shows the content, the section and the distinct start days. An empty list loads
 * the favorites empty-state summary instead, and a search with no hits loads the events
 * empty-state summary. Every subscription goes into one CompositeDisposable, which detach clears
 * before dropping the view.
 */
package pl.welratec.woodstock.favorites.presenter;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.welratec.woodstock.config.EmptyState;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.filter.EntertainmentFilter;
import pl.welratec.woodstock.favorites2.FavoritesLifecycle;
import pl.welratec.woodstock.favorites2.FavoritesView;
import pl.welratec.woodstock.favorites.mapping.FavoritesStreamFactory;

public class FavoritesPresenter implements FavoritesLifecycle {

    private final FavoritesStreamFactory favoritesStream;
    private final FavoritesWriter favoritesRepository;
    private final NotificationScheduler favoritesStore;
    private final EntertainmentRepository entertainmentRepository;
    private final SchedulerProvider schedulers;
    /**
     * Holds every subscription started here so that detach can cancel them together; detach also
     * sets it to null.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null before attach and after detach; only the stream result and error handlers check it for
     * null.
     */
    private FavoritesView view;

    FavoritesPresenter(FavoritesStreamFactory favoritesStream,
                       FavoritesWriter favoritesRepository,
                       NotificationScheduler favoritesStore,
                       EntertainmentRepository entertainmentRepository,
                       SchedulerProvider schedulers) {
        this.favoritesStream = favoritesStream;
        this.favoritesRepository = favoritesRepository;
        this.favoritesStore = favoritesStore;
        this.entertainmentRepository = entertainmentRepository;
        this.schedulers = schedulers;
    }

    /**
     * Runs on each emission of the favorites stream, so it runs again whenever favorites or
     * entertainments change. The same list is passed as both the entertainments and the favorites,
     * and loading is hidden before the empty or non-empty branch is chosen.
     */
    private void onEntertainmentsLoaded(List<Entertainment> entertainments) {
        FavoritesView v = view;
        if (v != null) {
            v.showEntertainments(entertainments);
            v.showFavorites(entertainments);
            v.hideLoading();
            if (entertainments.isEmpty()) {
                loadSummary();
            } else {
                v.showContent();
                v.setSectionVisible(true);
                showAvailableDates(entertainments);
            }
        }
    }

    /**
     * Shows the error and also the content, so the screen leaves its loading state; the throwable
     * is logged even when no view is attached.
     */
    private void handleError(Throwable throwable) {
        FavoritesView v = view;
        if (v != null) {
            v.showError();
            v.hideLoading();
            v.showContent();
        }
        timber.log.Timber.e(throwable);
    }

    /**
     * Result of loadSummary for an empty favorites list: it shows the header and the empty state
     * and hides the section.
     */
    private void onSummaryLoaded(EmptyState summary) {
        view.showHeader(summary.getDescription(), summary.getImage());
        view.setSectionVisible(false);
        view.showEmptyState();
    }

    private void onSecondarySummaryLoaded(EmptyState summary) {
        view.showSubheader(summary.getDescription(), summary.getImage());
    }

    // Collects the distinct days on which the favorite entertainments start.
    private void showAvailableDates(List<Entertainment> entertainments) {
        // withTimeAtStartOfDay truncates each start to midnight in its own zone. Starts at 18:00
        // and 23:00 on one day collapse into one date, while a start on the next day adds a second
        // date.
        List<Date> dates = Stream.of(entertainments)
                .map(entertainment -> entertainment.getStartTime().withTimeAtStartOfDay())
                .distinct()
                .map(org.joda.time.base.AbstractInstant::toDate).toList();
        view.showDates(dates);
    }

    private void loadSummary() {
        disposables.add(
                entertainmentRepository.getFavoritesEmptyState()
                        .subscribeOn(schedulers.getIoScheduler())
                        .observeOn(schedulers.getMainScheduler())
                        .subscribe(this::onSummaryLoaded, timber.log.Timber::e)
        );
    }

    private void loadSecondarySummary() {
        disposables.add(
                entertainmentRepository.getEventsEmptyState()
                        .subscribeOn(schedulers.getIoScheduler())
                        .observeOn(schedulers.getMainScheduler())
                        .subscribe(this::onSecondarySummaryLoaded, timber.log.Timber::e)
        );
    }

    public void loadFavorites() {
        disposables.add(
                favoritesStream.observeFavorites()
                        .subscribeOn(schedulers.getIoScheduler())
                        .observeOn(schedulers.getMainScheduler())
                        .subscribe(this::onEntertainmentsLoaded, throwable -> handleError(throwable))
        );
    }

    /**
     * Clearing disposes every pending subscription; afterwards the presenter holds no view and no
     * disposables.
     */
    public void detach() {
        disposables.clear();
        disposables = null;
        view = null;
    }

    /**
     * A null list is ignored. With no matches the section is hidden and the events empty-state
     * summary is loaded as a subheader; otherwise the filtered list replaces the shown
     * entertainments.
     */
    public void filterBySearch(List<Entertainment> list, String query) {
        if (list == null) {
            return;
        }
        List<Entertainment> filteredEntertainments = EntertainmentFilter.filterByQuery(list, query);

        if(filteredEntertainments.isEmpty()) {
            view.setSectionVisible(false);
            this.loadSecondarySummary();
        } else {
            view.showEntertainments(filteredEntertainments);
            view.showContent();
        }
    }

    public void onDateSelected(List<Entertainment> filtered, Date date) {
        // Scrolls to the first entertainment whose start day number equals the selected date's day
        // of month. For example, a start that Joda formats as "12" matches any selected date where
        // Calendar.DAY_OF_MONTH is 12. The date is shown and the list hidden even when nothing
        // matches.
        for (int i = 0; i < filtered.size(); i++) {
            int d = Integer.parseInt(filtered.get(i).getStartTime().toString("d"));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int d2 = cal.get(Calendar.DAY_OF_MONTH);
            if (d == d2) {
                view.scrollToPosition(i);
                break;
            }
        }
        view.showDate(date);
        view.updateListVisibility(false);
    }

    public void onSessionSelected(org.joda.time.DateTime session) {
        view.showDate(session.toDate());
    }

    public void onListVisibilityChanged(boolean value) {
        // The view gets the inverse of the reported value: true hides the list.
        view.updateListVisibility(!value);
    }

    public void attach(FavoritesView view) {
        this.view = view;
    }

    public void hideProgress() {
        view.updateListVisibility(false);
    }

    public void onRetry() {
        loadSummary();
    }

    /**
     * Writes the favorite flag first, then passes the same flag to the notification scheduler.
     */
    public void setFavorite(Entertainment entertainment, boolean setFavorite) {
        favoritesRepository.setFavorite(entertainment, setFavorite);
        favoritesStore.scheduleNotification(entertainment, setFavorite);
    }
}
