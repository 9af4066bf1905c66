package pl.welratec.woodstock.deeplevel.settings;

import app.language.Language;

import java.util.List;

import pl.welratec.woodstock.model.Concert;

/**
 * View contract for the settings screen; reminder offsets are in minutes.
 */
public interface FavoritesView {

    void restartApp();

    void showLanguage(Language language);

    void showConcertNotification(int minutes);

    void openUrl(String url);

    void showNotifications(List<Concert> notifications);

    void showLanguageDialog(Language[] languages, int selected);

    void showConcertNotificationDialog(int minutes);
}
