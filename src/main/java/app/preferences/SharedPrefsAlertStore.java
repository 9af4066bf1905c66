/*
 * Persists whether each alert has been shown, using boolean preferences keyed by a fixed prefix
 * plus the alert id. An alert reads as not shown until markAlertShown stores true; nothing in this
 * class sets it back to false.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.preferences.ext.SharedPreferencesKt;
import app.settings.store.AlertStore;

public final class SharedPrefsAlertStore implements AlertStore {
    private final SharedPreferences preferences;

    /**
     * The prefix keeps alert keys apart from other keys in the same preferences, e.g. id "welcome"
     * is stored as "lineapp_alerts_welcome".
     */
    private static final String ALERTS_PREFIX = "lineapp_alerts_";

    @Override
    public boolean isAlertShown(String alertId) {
        return SharedPreferencesKt.getBooleanPreference(this.preferences, ALERTS_PREFIX + alertId, false);
    }

    @Override
    public void markAlertShown(String alertId) {
        SharedPreferencesKt.putBooleanPreference(this.preferences, ALERTS_PREFIX + alertId, true);
    }

    public SharedPrefsAlertStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static final SharedPrefsAlertStore.Companion companion = new SharedPrefsAlertStore.Companion();

    public static final class Companion {
        private Companion() {}
    }
}
