/*
 * Tests the sync that copies a festival JSON file into Realm. A clean initialize must store every
 * node. For a later sync, the test edits the file as a Gson tree, writes it to a temporary file
 * named by the "firebase.data.file" property, and runs FirebaseSync.instance.syncAll again. The
 * assertions show that a row is taken only when its updated_at is newer than the stored one. A
 * "removed" flag deletes the row, and a sponsor without a name does not stop later syncs. Rx io
 * work runs on the test thread; @After clears both the hook and the property.
 */
package app.database;

import android.app.Application;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.model.AppConfig;
import app.config.model.AppSettings;
import app.config.model.HomeScreen;
import app.data.realm.query.RealmRepository;
import app.database.firebase.FirebaseSync;
import app.database.repo.RealmCacheManager;
import app.feed.model.FeedItem;
import app.language.Language;
import app.model.Entertainment;
import app.model.Option;
import app.model.Shop;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The live sync copies the festival data file into Realm, and follows its changes on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a bare application: the app's own start would sync into the same file meanwhile
public class ContentSyncTest {
    /**
     * Gives each test a fresh directory, deleted afterwards, for the rewritten data file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void syncOnThisThread() {
        // Runs syncs scheduled on Schedulers.io() inline, so their rows are stored before the next
        // assertion reads them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        // syncFrom sets this property; clearing it stops a later test from reading a file in an
        // already deleted folder.
        System.clearProperty("firebase.data.file");
    }

    @Test
    public void cleanStartStoresEveryNode() {
        new RealmCacheManager().initialize(app);

        assertEquals(3, RealmRepository.INSTANCE.findAll(Entertainment.class).blockingGet().size());
        // Keyed by id, so each shop can be checked directly.
        Map<String, Shop> shops = byId(RealmRepository.INSTANCE.findAll(Shop.class).blockingGet());
        assertEquals("http://localhost:8765/shops/1/orders", shops.get("1").apiUrl);
        assertEquals(3, RealmRepository.INSTANCE.findAll(FeedItem.class).blockingGet().size());

        AppSettings settings = RealmRepository.INSTANCE.getOrWait(AppSettings.class).blockingGet().get(0);
        // The colour is stored as the int that Color.parseColor gives for the same hex string, so
        // both sides go through the same parsing.
        assertEquals(Integer.valueOf(Color.parseColor("#2E5EAA")), settings.getPrimaryColor());
        HomeScreen home = RealmRepository.INSTANCE.getOrWait(HomeScreen.class).blockingGet().get(0);
        // Sections hold one entry per Language value, indexed by ordinal, as the next line relies
        // on.
        assertEquals(Language.values().length, home.getSections().size());
        AppConfig polish = home.getSections().get(Language.PL.ordinal());
        assertFalse(polish.getPinCodeEnabled());
        assertTrue(polish.getOnboardingEnabled());
        assertEquals("Jedzenie", polish.getInfoFoodName());
    }

    @Test
    public void nextStartTakesNewerRowsAndDropsRemovedOnes() throws Exception {
        new RealmCacheManager().initialize(app);
        // Reads the file again, giving a fresh mutable tree that can be edited without changing
        // the file on disk.
        JsonObject data = festivalData();
        JsonObject entertainments = data.getAsJsonObject("entertainments");
        JsonObject changed = entertainments.getAsJsonObject("e1");
        changed.getAsJsonObject("name").addProperty("en", "North Band Live");
        // Raising updated_at by 100 makes the row newer than what the first sync stored; for
        // example, a stored T becomes T+100, so it is read again.
        changed.addProperty("updated_at", changed.get("updated_at").getAsLong() + 100);
        JsonObject removed = entertainments.getAsJsonObject("e2");
        // The removal only takes effect because updated_at is also raised; the line after syncFrom
        // checks that e2 is then gone.
        removed.addProperty("removed", true);
        removed.addProperty("updated_at", removed.get("updated_at").getAsLong() + 100);
        // Not newer than what is stored, so not read again.
        entertainments.getAsJsonObject("e3").getAsJsonObject("name").addProperty("en", "Drum class");

        syncFrom(data);

        Map<String, Entertainment> stored = byId(RealmRepository.INSTANCE.findAll(Entertainment.class).blockingGet());
        assertEquals("North Band Live", stored.get("e1").getName().en);
        assertFalse(stored.containsKey("e2"));
        // e3's renamed text was ignored because its updated_at stayed equal to the stored value.
        assertEquals("Drum workshop", stored.get("e3").getName().en);
    }

    /** A sponsor that comes with no name is kept, and the next start still takes the other sponsors' changes. */
    @Test
    public void sponsorWithoutNameDoesNotStopTheNextSync() throws Exception {
        new RealmCacheManager().initialize(app);
        JsonObject data = festivalData();
        JsonObject sponsors = data.getAsJsonObject("sponsors");
        JsonObject nameless = sponsors.getAsJsonObject("sp1");
        nameless.remove("name");
        // The nameless sponsor must be newer than the stored one, or the first syncFrom would skip
        // it and the null name would never be stored.
        nameless.addProperty("updated_at", nameless.get("updated_at").getAsLong() + 100);
        syncFrom(data);

        // Second round: sp1 moves on again, for example T to T+100 to T+200. sp2 is then given the
        // same T+200, so both count as newer in this sync.
        nameless.addProperty("updated_at", nameless.get("updated_at").getAsLong() + 100);
        JsonObject renamed = sponsors.getAsJsonObject("sp2");
        renamed.addProperty("name", "Trzeci Sponsor");
        renamed.addProperty("updated_at", nameless.get("updated_at").getAsLong());
        syncFrom(data);

        Map<String, Option> stored = byId(RealmRepository.INSTANCE.findAll(Option.class).blockingGet());
        // The row is kept with a null name, not dropped.
        assertNull(stored.get("sp1").getName());
        assertEquals("Trzeci Sponsor", stored.get("sp2").getName());
    }

    private static JsonObject festivalData() throws IOException {
        // The path is relative to the working directory, so the test expects to run from the
        // project root.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/festival.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Points the Firebase stand-in at the given data and syncs from it, as the next start does. */
    private void syncFrom(JsonObject data) throws IOException {
        // Each call overwrites the same file, so one test can call syncFrom several times.
        File file = new File(folder.getRoot(), "festival.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data.file", file.getPath());
        // Runs on the test thread because of the trampoline hook, so the data is stored when this
        // returns.
        FirebaseSync.instance.syncAll();
    }

    /**
     * If two rows share an id, the later one in the list wins.
     */
    private static <T extends app.database.model.SyncableEntity> Map<String, T> byId(List<T> rows) {
        Map<String, T> byId = new HashMap<>();
        for (T row : rows) {
            byId.put(row.getId(), row);
        }
        return byId;
    }
}
