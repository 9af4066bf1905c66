package pl.welratec.lineapp.core.startup;

import android.app.Application;

import timber.log.Timber;

/**
 * First step of the application start: plants the log tree the app's Timber calls write to.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(Application application) {
        // The process keeps its trees across Application instances, so plant only once.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
