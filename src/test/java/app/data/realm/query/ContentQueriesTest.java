/*
 * Checks that the query layer returns the right festival rows. The first test fills the store with
 * RealmCacheManager.initialize and asks each service-locator repository for its filtered rows. The
 * second subscribes to RealmRepository queries before any data exists, and checks they receive
 * rows once initialize writes them. An io-scheduler hook set before each test and reset after it
 * runs the background work on the test thread, so results are there as soon as initialize returns.
 */
package app.data.realm.query;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.model.AppSettings;
import app.database.model.SyncableEntity;
import app.database.repo.RealmCacheManager;
import app.di.ServiceLocator;
import app.feed.model.FeedItem;
import app.model.Entertainment;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import m.a.a.f.a.storage.RealmSetup;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** The repositories the screens read return the rows each one asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a bare application: the app's own start would fill the store first
public class ContentQueriesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void syncOnThisThread() {
        // Work scheduled on Schedulers.io() now runs inline on the calling thread. Without this,
        // initialize could return before its rows are written, and the assertions would race the
        // sync.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Drops the hook so later tests in the same JVM get the real io scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void repositoriesFilterTheirRows() {
        // Every assertion below reads what this one call wrote, so it must come before any
        // repository is queried.
        new RealmCacheManager().initialize(app);

        // ids() sorts its result, so the expected lists are in sorted order whatever order the
        // query returns.
        assertEquals(asList("e1", "e2"), ids(ServiceLocator.getItemRepository().getVenues().blockingGet()));
        assertEquals("e3", ServiceLocator.getItemRepository().getVenue("e3").blockingGet().getId());
        assertEquals(asList("p1", "p3"), ids(ServiceLocator.getItemSource().getCategories().blockingGet()));
        assertEquals(3, ServiceLocator.getItemSource().getAll().blockingGet().size());
        // type() also requires exactly one empty-state item, so a second matching row fails the
        // test even when the first has the right type.
        assertEquals("favorites", type(ServiceLocator.getFeedRepository().getFavoritesEmptyStates().blockingGet()));
        assertEquals("event_list", type(ServiceLocator.getFeedRepository().getEventsEmptyStates().blockingGet()));
        assertEquals("alerts", type(ServiceLocator.getFeedRepository().getAlertsEmptyStates().blockingGet()));
    }

    @Test
    public void waitingQueriesHearTheSync() {
        // Opens the store without filling it, so getOrWait has nothing to emit yet, as
        // assertNoValues then confirms.
        new RealmSetup().init(app);
        TestObserver<List<AppSettings>> settings = RealmRepository.INSTANCE.getOrWait(AppSettings.class).test();
        // A Flowable that may emit several lists while the sync writes, so only its last value is
        // checked below.
        TestSubscriber<List<Entertainment>> entertainments = RealmRepository.INSTANCE.observeAllChanges(Entertainment.class).test();
        settings.assertNoValues();

        new RealmCacheManager().initialize(app);

        // The waiting query emits exactly once, after the sync has written the settings.
        settings.assertValueCount(1);
        // Checking the last emission rather than a count keeps the test independent of how many
        // intermediate lists the sync produces.
        entertainments.assertValueAt(entertainments.valueCount() - 1, list -> list.size() == 3);
    }

    private static List<String> ids(List<? extends SyncableEntity> rows) {
        List<String> ids = new ArrayList<>();
        for (SyncableEntity row : rows) {
            ids.add(row.getId());
        }
        // A null comparator means natural String order; for example [e2, e1] becomes [e1, e2].
        ids.sort(null);
        return ids;
    }

    /**
     * Fails unless exactly one item came back, then returns that item's type for comparison.
     */
    private static String type(List<FeedItem> items) {
        assertEquals(1, items.size());
        return items.get(0).getType();
    }
}
