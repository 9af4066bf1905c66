/*
 * Shows one entertainment on an attached DetailStateView, either found by id or by id and session
 * through a StageDataSource or handed in directly, then reads its favourite flag. Lookups run on
 * the IO scheduler and deliver on the main scheduler. A new search disposes the previous one and
 * each shown entertainment disposes the previous favourite read, so only the latest result reaches
 * the view. attachView must come first, since the callbacks use view without a null check, and
 * destroy must come last, since it leaves both subscription fields and view null.
 */
package pl.welratec.woodstock.b.detail.presenter;

import app.settings.store.AppSettings;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.b.detail.DetailStateView;
import pl.welratec.woodstock.b.detail.DetailView;
import pl.welratec.woodstock.stages.source.StageDataSource;

public class DetailPresenter implements DetailView {

    private final StageDataSource source;
    private final NotificationScheduler notificationScheduler;
    private final FavoritesReader favoritesReader;
    private final FavoritesWriter favoritesWriter;
    private final AppSettings settings;
    private final ResourceProvider resources;
    private final SchedulerProvider schedulers;

    private DetailStateView view;
    /**
     * Both fields start with a value from Disposables.empty(), so loadFavourite and destroy can call dispose()
     * before any real load without a null check.
     */
    private Disposable searchSubscription = Disposables.empty();
    private Disposable detailSubscription = Disposables.empty();

    DetailPresenter(StageDataSource source,
                    NotificationScheduler notificationScheduler,
                    FavoritesReader favoritesReader,
                    FavoritesWriter favoritesWriter,
                    AppSettings settings,
                    ResourceProvider resources,
                    SchedulerProvider schedulers) {
        this.source = source;
        this.notificationScheduler = notificationScheduler;
        this.favoritesReader = favoritesReader;
        this.favoritesWriter = favoritesWriter;
        this.settings = settings;
        this.resources = resources;
        this.schedulers = schedulers;
    }

    private void loadFavourite(Entertainment entertainment) {
        // Calls dispose() on the previous lookup first, so only the latest entertainment's favourite
        // state stays tracked.
        detailSubscription.dispose();
        detailSubscription = favoritesReader.isFavorite(entertainment)
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(isFavourite -> {
                    // A failed favourite read is only logged, leaving the view's favourite state
                    // as it was.
                    view.showFavourite(isFavourite);
                }, timber.log.Timber::e);
    }

    private void showStartAlert(EventDate eventDate) {
        long minutesBeforeEvent = settings.getConcertNotificationTime();

        // A 30-minute notification setting makes this 1800000 ms; the live threshold uses the
        // session's own duration instead.
        long notificationAlertThreshold = minutesBeforeEvent * 60L * 1000L;
        long liveAlertThreshold = eventDate.getDurationMinutes() * 60L * 1000L;
        long startTimeDifference = timeUntilStart(eventDate);
        String message;

        // Zero or less means the session has begun: a 90-minute session started 100 minutes ago
        // counts as ended, one started 45 minutes ago reports 45.
        if (startTimeDifference <= 0) {
            if (Math.abs(startTimeDifference) >= liveAlertThreshold) {
                message = resources.getString(R.string.event_ended_alert);
            } else {
                long liveTime = Math.abs(startTimeDifference);
                message = resources.getFormattedString(R.string.event_started_alert, liveTime / 60000L);
            }
        } else {
            if (startTimeDifference > notificationAlertThreshold) {
                // Outside the notification window only the first favourite ever gets the added
                // message; the setting is cleared right after.
                if (!settings.isFirstFavourite()) {
                    return;
                }

                settings.setFirstFavourite(false);
                message = resources.getFormattedString(R.string.event_added_to_favourite, minutesBeforeEvent);
            } else {
                // Inside the window, minutes left are truncated: 90500 ms gives 1.
                message = resources.getFormattedString(R.string.event_coming_soon_alert, startTimeDifference / 60000L);
            }
        }

        view.showError(message);
    }

    private long timeUntilStart(EventDate eventDate) {
        return eventDate.getDateTime().getMillis() - org.joda.time.DateTime.now().getMillis();
    }

    /**
     * Used by both search callbacks; runs the same steps as showEntertainment for a loaded result.
     */
    private void showEntertainment2(Entertainment entertainment) {
        view.hideProgress();
        view.showEntertainment(entertainment);
        loadFavourite(entertainment);
    }

    @Override
    public void destroy() {
        // Disposal cancels in-flight lookups so their callbacks never reach a dropped view.
        detailSubscription.dispose();
        detailSubscription = null;

        searchSubscription.dispose();
        searchSubscription = null;

        view = null;
    }

    @Override
    public void search(String query) {
        // Cancelling the earlier search keeps a slower old result from overwriting a newer one.
        searchSubscription.dispose();
        // Errors, including no matching entertainment, are only logged, so hideProgress is not
        // called.
        searchSubscription = source.loadStage(query)
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(entertainment -> {
                    showEntertainment2(entertainment);
                }, timber.log.Timber::e);
    }

    @Override
    public void searchSession(String id, String sessionId) {
        searchSubscription.dispose();
        // Same flow as search, but the source must match both the entertainment id and its session
        // id.
        searchSubscription = source.loadStage(id, sessionId)
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(entertainment -> {
                    showEntertainment2(entertainment);
                }, timber.log.Timber::e);
    }

    @Override
    public void attachView(DetailStateView detailStateView) {
        this.view = detailStateView;
    }

    @Override
    public void showEntertainment(Entertainment entertainment) {
        // Shows an entertainment the caller already holds, with no load, but still reads its
        // favourite flag.
        view.hideProgress();
        view.showEntertainment(entertainment);
        loadFavourite(entertainment);
    }

    @Override
    public void setFavourite(Entertainment entertainment, boolean isFavourite) {
        // The alert follows only when adding; removal just updates storage and the scheduler.
        favoritesWriter.setFavorite(entertainment, isFavourite);
        notificationScheduler.scheduleNotification(entertainment, isFavourite);

        if (isFavourite) {
            showStartAlert(entertainment.getSession());
        }
    }
}
