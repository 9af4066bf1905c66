package pl.welratec.woodstock.deeplevel.settings;

import app.language.Language;

/**
 * Screen contract for notification settings. showReminderOffset takes a value in minutes.
 */
public interface NotificationView {

    void close();

    void showReminderOffset(int minutes);

    void showPushCategory(String category, boolean isEnabled);

    void showLanguage(Language language);

    void showFavorites(FavoritesView favoritesView);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showContent();

    void showPermissionDenied();
}
