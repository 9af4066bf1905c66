package pl.welratec.woodstock.deeplevel.settings;

import app.language.Language;

import java.util.List;

import pl.welratec.woodstock.model.Concert;

/**
 * View contract for the favorites screen. showMessage and showTitle take int values rather than
 * text.
 */
public interface FavoritesView {

    void showEmpty();

    void showLanguage(Language language);

    void showMessage(int title);

    void showEventName(String name);

    void showConcerts(List<Concert> concerts);

    void showLanguages(Language[] labelList, int selectedLabel);

    void showTitle(int favoritesTitle);
}
