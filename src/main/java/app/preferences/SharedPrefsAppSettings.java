/*
 * Implements AppSettings over SharedPreferences, with one fixed key per setting and a default
 * applied on every read when nothing is stored. Boolean flags default to true, so first launch,
 * first favourite and onboarding all count as pending until they are explicitly set false. Push
 * category flags are stored under the caller's category id itself, with no prefix. String getters
 * never return null: a missing tent location or PIN hash reads as "", and language falls back to
 * the device locale, then to "pl".
 */
package app.preferences;

import android.content.SharedPreferences;

import java.util.Locale;

import app.preferences.ext.SharedPreferencesKt;
import app.settings.store.AppSettings;

public final class SharedPrefsAppSettings
   implements AppSettings {
    private final SharedPreferences preferences;

    private static final String KEY_TENT_LOCATION = "tent_location";

    private static final String KEY_SELCTED_LANGUAGE = "selected_language";

    private static final String KEY_FIRST_APP_LAUNCH = "first_app_launch";

    private static final String KEY_FIRST_FAVOURITE = "first_favourite";

    private static final String KEY_CONCERT_NOTIFICATION_TIME = "concert_notification_time";

    private static final String KEY_ONBOARDING_ENABLED = "onboarding_enabled";

    private static final String KEY_PIN_CODE = "pin_code_hash";

    /**
     * Value returned by getConcertNotificationTime when nothing is stored;
     * setConcertNotificationTime stores whatever int it is given, with no range check.
     */
    private final int DEFAULT_CONCERT_NOTIFICATION_TIME = 30;

    @Override
    public String getTentLocation() {
        String value = SharedPreferencesKt.getStringPreference(this.preferences, KEY_TENT_LOCATION, "");
        // Turns a null lookup result into "", so callers can test for emptiness instead of null.
        return value != null?value:"";
    }

    @Override
    public void setTentLocation(String tentLocation) {
        SharedPreferencesKt.putStringPreference(this.preferences, KEY_TENT_LOCATION, tentLocation);
    }

    @Override
    public void clearTentLocation() {
        // Removes the key rather than storing "", so later reads fall back to the default "".
        SharedPreferencesKt.removePreference(this.preferences, KEY_TENT_LOCATION);
    }

    @Override
    public String getSelectedLanguage() {
        Locale locale = Locale.getDefault();
        // The default is the device locale's language code, e.g. "en" on an English device, so a
        // user who never chose a language gets the system one.
        String value = SharedPreferencesKt.getStringPreference(this.preferences, KEY_SELCTED_LANGUAGE, locale != null ? locale.getLanguage() : null);
        // "pl" is used only when both the stored value and the locale fallback are null.
        return value != null?value:"pl";
    }

    @Override
    public void setSelectedLanguage(String language) {
        SharedPreferencesKt.putStringPreference(this.preferences, KEY_SELCTED_LANGUAGE, language);
    }

    @Override
    public void setPushCategoryEnabled(String pushNotificationCategoryId, boolean enabled) {
        // The category id is the preference key as given, so it shares the key space with the
        // other settings; a category id equal to e.g. "first_app_launch" would overwrite that
        // flag.
        SharedPreferencesKt.putBooleanPreference(this.preferences, pushNotificationCategoryId, enabled);
    }

    @Override
    public boolean isPushCategoryEnabled(String pushNotificationCategoryId) {
        // Categories default to enabled, so a category that was never set reads as on.
        return SharedPreferencesKt.getBooleanPreference(this.preferences, pushNotificationCategoryId, true);
    }

    @Override
    public void setFirstAppLaunch(boolean firstAppLaunch) {
        SharedPreferencesKt.putBooleanPreference(this.preferences, KEY_FIRST_APP_LAUNCH, firstAppLaunch);
    }

    @Override
    public boolean isFirstAppLaunch() {
        return SharedPreferencesKt.getBooleanPreference(this.preferences, KEY_FIRST_APP_LAUNCH, true);
    }

    @Override
    public void setFirstFavourite(boolean firstFavourite) {
        SharedPreferencesKt.putBooleanPreference(this.preferences, KEY_FIRST_FAVOURITE, firstFavourite);
    }

    @Override
    public boolean isFirstFavourite() {
        return SharedPreferencesKt.getBooleanPreference(this.preferences, KEY_FIRST_FAVOURITE, true);
    }

    @Override
    public void setOnboardingEnabled(boolean onboardingEnabled) {
        SharedPreferencesKt.putBooleanPreference(this.preferences, KEY_ONBOARDING_ENABLED, onboardingEnabled);
    }

    @Override
    public boolean isOnboardingEnabled() {
        return SharedPreferencesKt.getBooleanPreference(this.preferences, KEY_ONBOARDING_ENABLED, true);
    }

    @Override
    public void setConcertNotificationTime(int timeBeforeNotification) {
        SharedPreferencesKt.putIntPreference(this.preferences, KEY_CONCERT_NOTIFICATION_TIME, timeBeforeNotification);
    }

    @Override
    public int getConcertNotificationTime() {
        return SharedPreferencesKt.getIntPreference(this.preferences, KEY_CONCERT_NOTIFICATION_TIME, DEFAULT_CONCERT_NOTIFICATION_TIME);
    }

    @Override
    public String getPinCodeHash() {
        String value = SharedPreferencesKt.getStringPreference(this.preferences, KEY_PIN_CODE, "");
        // An empty string means no PIN hash has been stored yet.
        return value != null?value:"";
    }

    @Override
    public void setPinCodeHash(String pinCodeHash) {
        SharedPreferencesKt.putStringPreference(this.preferences, KEY_PIN_CODE, pinCodeHash);
    }

    public SharedPrefsAppSettings(SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }

    public static final SharedPrefsAppSettings.Companion companion = new SharedPrefsAppSettings.Companion();

    public static final class Companion {
        private Companion() {}
    }
}
