/*
 * Display callbacks for the entertainment list: items, messages, errors, load failure, and hiding
 * progress and the empty state.
 */
package pl.welratec.woodstock.presentation;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public interface EntertainmentView {
    void hideProgress();
    void showError(String message);
    void showMessage(String title, String message);
    void showItems(List<Entertainment> items);
    void hideEmpty();
    void showLoadError();
}
