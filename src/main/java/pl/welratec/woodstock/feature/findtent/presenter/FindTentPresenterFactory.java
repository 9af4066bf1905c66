/*
 * Wires a FindTentPresenter to a GoogleLocationTracker, a CachedLocationSource over the activity's
 * settings preferences as the tent location, and the caller's listener.
 */
package pl.welratec.woodstock.feature.findtent.presenter;

import android.app.Activity;
import android.content.Context;

import app.preferences.provider.PreferencesProvider;
import pl.welratec.woodstock.tracking.Tracker;
import pl.welratec.woodstock.tracking.TrackerListener;
import pl.welratec.woodstock.tracking.google.CachedLocationSource;
import pl.welratec.woodstock.tracking.google.GoogleLocationTracker;

/**
 * Builds the find-tent tracker: fused location updates against the tent location stored in the
 * settings.
 */
public final class FindTentPresenterFactory {

    /**
     * Static factory only; no instances.
     */
    private FindTentPresenterFactory() {
    }

    /**
     * The context feeds the location tracker and the activity supplies the settings preferences;
     * each call builds new objects, and the returned tracker does nothing until start() is called.
     */
    public static Tracker create(Context context, TrackerListener listener, Activity activity) {
        return new FindTentPresenter(new GoogleLocationTracker(context),
                new CachedLocationSource(PreferencesProvider.getSettingsPreferences(activity)), listener);
    }
}
