/*
 * Callbacks the detail presenter drives: progress, alert text, the entertainment and its favourite
 * flag.
 */
package pl.welratec.woodstock.b.detail;

import pl.welratec.woodstock.config.Entertainment;

public interface DetailStateView {

    void hideProgress();

    void showError(String error);

    void showEntertainment(Entertainment entertainment);

    void showFavourite(boolean isFavourite);
}
