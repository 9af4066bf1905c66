package app.database;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.model.HomeScreen;
import app.data.realm.query.RealmRepository;
import app.database.repo.RealmCacheManager;
import app.model.Entertainment;
import app.model.Shop;
import m.a.a.f.a.storage.RealmProvider;
import m.a.a.f.a.storage.RealmSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** First launch unpacks the bundled res/raw/realm, so content is there before any sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a bare application: the app's own start would sync into the same file meanwhile
public class ContentImportTest {

    @Test
    public void bundledRealmIsImported() {
        Application app = RuntimeEnvironment.getApplication();
        new RealmCacheManager().migrate(app, app.getResources().getIdentifier("realm", "raw", app.getPackageName()));
        new RealmSetup().init(app);

        assertEquals(3, RealmRepository.INSTANCE.findAll(Entertainment.class).blockingGet().size());
        assertEquals(2, RealmRepository.INSTANCE.findAll(Shop.class).blockingGet().size());
        assertEquals(4, RealmRepository.INSTANCE.getOrWait(HomeScreen.class).blockingGet().get(0).getSections().size());
        assertTrue(RealmRepository.INSTANCE.getLatestUpdatedAt("entertainments") > 0);
    }

    /** When the realm file can't be written, the import fails, so the app keeps its first launch and tries again. */
    @Test
    public void unwritableRealmFileFailsTheImport() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new File(app.getFilesDir(), RealmProvider.getRealmFileName()).mkdirs());

        assertThrows(RuntimeException.class, () -> new RealmCacheManager().migrate(app,
                app.getResources().getIdentifier("realm", "raw", app.getPackageName())));
    }
}
