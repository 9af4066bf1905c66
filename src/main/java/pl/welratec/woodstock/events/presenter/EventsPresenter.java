/*
 * Drives the home screen. attach stores a view, and hideProgress shows a countdown from config and
 * then starts three RxJava loads on the io scheduler, delivering results on the main scheduler to
 * helpers that pass lists to the view. refresh disposes all three loads and detaches the view, so
 * later emissions stop and the helpers see a null view. showShop and showEntertainment update the
 * favourite flag and pass the same flag to the notification scheduler. When adding, they then pick
 * an alert title from how far the event's start is from now.
 */
package pl.welratec.woodstock.events.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.content.source.SponsorsDomain;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.HomeInteractor;
import pl.welratec.woodstock.events.HomeView;
import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.events.model.ArtistPresentationModel;
import pl.welratec.woodstock.events.model.DatePresentation;
import pl.welratec.woodstock.events.model.GenrePresentation;
import pl.welratec.woodstock.events.model.PlacePresentation;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.events.model.SocialMediaPresentation;
import pl.welratec.woodstock.events.presenter.source.HomeDataSource;
import pl.welratec.woodstock.events.presenter.source.SpecialEventSource;

public class EventsPresenter implements HomeInteractor {

    private final HomeDataSource homeSource;
    private final NotificationScheduler repository;
    private final FavoritesWriter settings;
    private final SponsorsDomain placeIdSource;
    private final SpecialEventSource specialEventSource;
    private final AppSettings preferences;
    private final UiConfig uiConfig;
    private final ResourceProvider resources;
    private final SchedulerProvider schedulers;

    /**
     * These start as empty disposables, so refresh and hideProgress can dispose them
     * unconditionally before any load has ever started.
     */
    private Disposable eventsSubscription = Disposables.empty();
    private Disposable favouritesSubscription = Disposables.empty();
    private Disposable placesSubscription = Disposables.empty();
    /**
     * This is null until attach and again after refresh; the list helpers and showCountdown skip
     * their work while it is null.
     */
    private HomeView view;

    EventsPresenter(HomeDataSource homeSource, NotificationScheduler repository, FavoritesWriter settings,
                    SponsorsDomain placeIdSource, SpecialEventSource specialEventSource, AppSettings preferences,
                    UiConfig uiConfig, ResourceProvider resources, SchedulerProvider schedulers) {
        this.homeSource = homeSource;
        this.repository = repository;
        this.settings = settings;
        this.placeIdSource = placeIdSource;
        this.specialEventSource = specialEventSource;
        this.preferences = preferences;
        this.uiConfig = uiConfig;
        this.resources = resources;
        this.schedulers = schedulers;
    }

    /**
     * Called for each emission of the home load. It forwards five lists in a fixed order, and each
     * helper skips an empty list, so an empty section leaves whatever the view already shows.
     */
    private void render(ArtistPresentationModel presentation) {
        showLayers(presentation.getPosters());
        showItems(presentation.getArtists());
        showBanners(presentation.getPlaces());
        showFeatures(presentation.getGenres());
        showEventSummaries(presentation.getDates());
    }

    @Override
    public void refresh() {
        // Cancels all three loads and detaches the view. The subscription fields hold empty
        // disposables until hideProgress assigns them again.
        eventsSubscription.dispose();
        eventsSubscription = Disposables.empty();
        favouritesSubscription.dispose();
        favouritesSubscription = Disposables.empty();
        placesSubscription.dispose();
        placesSubscription = Disposables.empty();
        view = null;
    }

    /**
     * The favourite is stored and the notification flag passed on before the alert is chosen.
     * Removing a favourite shows no alert at all.
     */
    @Override
    public void showShop(Entertainment shop, boolean adding) {
        settings.setFavorite(shop, adding);
        repository.scheduleNotification(shop, adding);
        if (adding) {
            announceEvent(shop.getDate());
        }
    }

    /**
     * Same sequence as showShop, but the artist entry's session date is used as the event time.
     */
    @Override
    public void showEntertainment(ArtistPresentation entertainment, boolean adding) {
        settings.setFavorite(entertainment, adding);
        repository.scheduleNotification(entertainment, adding);
        if (adding) {
            announceEvent(entertainment.getSession());
        }
    }

    /**
     * Must be called while a view is attached, since view is used here without a null check.
     */
    @Override
    public void showPoster(PosterPresentation poster) {
        view.showReference(poster.getReferenceType(), poster.getReferenceId());
    }

    /**
     * Like showPoster, this needs an attached view; only the item's URL is passed on.
     */
    @Override
    public void showGenres(SocialMediaPresentation genres) {
        view.showMessage(genres.getUrl());
    }

    @Override
    public void attach(HomeView view) {
        this.view = view;
    }

    /**
     * The countdown is shown from config before any load starts. Every load is given the io and
     * main schedulers from the provider. Only the events load sends errors to handleError, which
     * also clears genres on the view. The other two pass errors to timber.log.Timber::e and leave the view
     * unchanged.
     */
    @Override
    public void hideProgress() {
        showCountdown();

        // Disposing first stops loads from an earlier call, so repeated calls do not leave several
        // subscriptions feeding the view.
        eventsSubscription.dispose();
        favouritesSubscription.dispose();
        placesSubscription.dispose();
        eventsSubscription = homeSource.load()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::render, this::handleError);
        favouritesSubscription = specialEventSource.load()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showSpecialEvents, timber.log.Timber::e);
        placesSubscription = placeIdSource.observeImages()
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(this::showFavouriteIds, timber.log.Timber::e);
    }

    /**
     * The view check covers an error that arrives while no view is attached.
     */
    private void handleError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Present data load error.");
        if (view != null) view.clearGenres();
    }

    /**
     * Example: a config value of 1,800,000,000 seconds becomes 1,800,000,000,000 ms, and the 1000L
     * factor keeps the product in long arithmetic. A time already past hides loading; otherwise
     * the view gets the target epoch milliseconds.
     */
    private void showCountdown() {
        if (view != null) {
            // The configured time is in seconds.
            org.joda.time.DateTime session = new org.joda.time.DateTime(uiConfig.getCountdownTime() * 1000L);
            if (session.isBeforeNow()) {
                view.hideLoading();
            } else {
                view.showTimestamp(session.getMillis());
            }
        }
    }

    private void showItems(List<ArtistPresentation> entertainments) {
        if ((view != null) && (!entertainments.isEmpty())) {
            view.showEntertainments(entertainments);
        }
    }

    private void showLayers(List<PosterPresentation> posters) {
        if ((view != null) && (!posters.isEmpty())) {
            view.showPosters(posters);
        }
    }

    private void showFeatures(List<GenrePresentation> shops) {
        if ((view != null) && (!shops.isEmpty())) {
            view.showShops(shops);
        }
    }

    /**
     * showDays and showDates both receive the same list.
     */
    private void showEventSummaries(List<DatePresentation> dates) {
        if ((view != null) && (!dates.isEmpty())) {
            view.showDays(dates);
            view.showDates(dates);
        }
    }

    /**
     * Chooses one of four titles from delta, the milliseconds until the event starts, compared
     * with the event duration and the user's lead time, both converted from minutes. Example with
     * a 15-minute lead (900,000 ms) and a 60-minute duration (3,600,000 ms): 20 minutes after the
     * start, delta is -1,200,000, which is under the duration, so the started alert shows 20. 90
     * minutes after the start gives the ended alert. 10 minutes before the start gives the
     * coming-soon alert with 10.
     */
    private void announceEvent(EventDate favourite) {
        long alertDelta = preferences.getConcertNotificationTime();
        long granularT = alertDelta * 60L * 1000L;
        long actualT = favourite.getDurationMinutes() * 60L * 1000L;
        long delta = millisUntil(favourite);
        String title;
        // At or after the start time. With a zero duration, actualT is 0, so any such delta counts
        // as ended.
        if (delta <= 0) {
            if (Math.abs(delta) >= actualT) {
                title = resources.getString(R.string.event_ended_alert);
            } else {
                // Minute counts use integer division and round down: 599,999 ms shows 9.
                title = resources.getFormattedString(R.string.event_started_alert,
                        Math.abs(delta) / 60000L);
            }
        } else if (delta > granularT) {
            // More than the lead time away. Only the first favourite ever gets a title, which
            // states the lead time in minutes; the flag is then cleared, so later ones return
            // without showing anything.
            if (preferences.isFirstFavourite()) {
                preferences.setFirstFavourite(false);
                title = resources.getFormattedString(R.string.event_added_to_favourite, alertDelta);
            } else {
                return;
            }
        } else {
            title = resources.getFormattedString(R.string.event_coming_soon_alert,
                    delta / 60000L);
        }
        view.showTitle(title);
    }

    /**
     * Positive while the event is in the future and negative after its start, measured against the
     * device clock at call time.
     */
    private long millisUntil(EventDate favourite) {
        return favourite.getDateTime().getMillis() - org.joda.time.DateTime.now().getMillis();
    }

    /**
     * Unlike the other helpers, an empty list is shown as an explicit empty state instead of being
     * ignored.
     */
    private void showSpecialEvents(List<SocialMediaPresentation> favourites) {
        if (view == null) return;
        if (favourites.isEmpty()) view.showEmptyState();
        else view.showGenres(favourites);
    }

    private void showFavouriteIds(List<String> ids) {
        if ((view != null) && (!ids.isEmpty())) {
            view.showGenreNames(ids);
        }
    }

    private void showBanners(List<PlacePresentation> banners) {
        if ((view != null) && (!banners.isEmpty())) {
            view.showPlaces(banners);
        }
    }
}
