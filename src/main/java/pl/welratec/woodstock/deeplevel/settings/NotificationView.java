package pl.welratec.woodstock.deeplevel.settings;

import app.language.Language;

/**
 * Presenter contract of the settings screen. setReminderOffset takes a value in minutes.
 */
public interface NotificationView {

    void onDestroy();

    void setReminderOffset(int minutes);

    void onNotificationToggled(String category, boolean isEnabled);

    void setLanguage(Language language);

    void attachView(FavoritesView favoritesView);

    void loadSettings();

    void showLanguagePicker();

    void openPrivacy();

    void showReminderPicker();

    void openTerms();
}
