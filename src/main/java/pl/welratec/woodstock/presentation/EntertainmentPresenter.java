/*
 * Presenter for the entertainment list: attaches and detaches a view, toggles favorites and runs
 * searches.
 */
package pl.welratec.woodstock.presentation;

import pl.welratec.woodstock.config.Entertainment;

public interface EntertainmentPresenter {
    void attachView(EntertainmentView view);

    void toggleFavorite(Entertainment entertainment, boolean favorite);

    void search(String query);

    void detachView();
}
