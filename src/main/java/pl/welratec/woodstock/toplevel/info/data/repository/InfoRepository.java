/*
 * Supplies the info pages feed by combining three sources: favourite events near their start, news
 * products with their category images, and stored shopping notifications. getPages joins them with
 * combineLatest, so nothing is emitted until each source has emitted once; after that, any new
 * emission from one source rebuilds the whole merged list. The package-private fields and helpers
 * are read by the mapper and filter classes in this package.
 */
package pl.welratec.woodstock.toplevel.info.data.repository;

import java.util.List;

import app.database.model.DataStore;
import app.model.Product2;
import app.model.Tag;
import app.language.Language;
import app.settings.store.AlertStore;
import app.settings.store.AppSettings;
import app.settings.store.FavoritesStore;

import pl.welratec.woodstock.cart.NotificationStorage;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.toplevel.info.model.EventItem;
import pl.welratec.woodstock.toplevel.info.pages.domain.InfoPagesDomain;

public class InfoRepository implements InfoPagesDomain {

    private final FilteredEntertainments session;
    private final FavoritesStore alertStore;
    final AlertStore newsStore;
    final AppSettings calendarStore;
    final NotificationStorage contentSource;
    private final DataStore itemStore;
    final Language translator;
    final ResourceProvider resources;

    InfoRepository(FilteredEntertainments session,
                FavoritesStore alertStore,
                AlertStore newsStore,
                AppSettings calendarStore,
                NotificationStorage contentSource,
                DataStore itemStore,
                Language translator, ResourceProvider resources) {
        this.session = session;
        this.alertStore = alertStore;
        this.newsStore = newsStore;
        this.calendarStore = calendarStore;
        this.contentSource = contentSource;
        this.itemStore = itemStore;
        this.translator = translator;
        this.resources = resources;
    }

    /**
     * Example: 150,000 ms ahead gives 2, 59,999 ms gives 0, and any past time gives -1.
     */
    final int minutesUntil(long time) {
        long delta = time - System.currentTimeMillis();
        if (delta < 0) {
            return -1;
        } else {
            return (int) (delta / (60 * 1000));
        }
    }

    /**
     * The first tag whose id matches wins; no match, or an empty list, yields null.
     */
    String findImageById(String id, List<Tag> images) {
        for (Tag it : images) {
            if (it.getId().equals(id)) {
                return it.getImage();
            }
        }
        return null;
    }

    /**
     * Also true for items already in the past, since their difference is negative.
     */
    boolean isWithin(long itemTime, long notificationTime) {
        return itemTime - org.joda.time.DateTime.now().getMillis() <= notificationTime;
    }

    private io.reactivex.Flowable<List<EventItem>> showProgress() {
        // Favourite ids are fetched when getPages builds the stream and handed to
        // SubscribedFilter, which keeps only matching events.
        List alerts = alertStore.getFavoriteIds();
        return session.getEntertainments(new SubscribedFilter(this, alerts))
                .map(new InfoListMapper((this)))
                .toFlowable();
    }

    private io.reactivex.Flowable<List<EventItem>> loadNews() {
        return io.reactivex.Flowable.combineLatest(itemStore.observeAllChanges(Product2.class),
                itemStore.observeAllChanges(Tag.class),
                new NewsItemMapper(this));
    }

    private io.reactivex.Flowable<List<EventItem>> loadActivities() {
        return contentSource.observeNotifications().map(new ActivityMapper(this));
    }

    @Override
    public io.reactivex.Flowable<List<EventItem>> getPages() {
        return io.reactivex.Flowable.combineLatest(showProgress(), loadNews(), loadActivities(),
                new InfoListMerger(this));
    }
}
