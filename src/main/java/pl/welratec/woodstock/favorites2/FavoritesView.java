/*
 * Screen contract that FavoritesPresenter drives. Updates that follow stream results arrive on the
 * main scheduler. Every method returns void, so the presenter never reads state back from the
 * screen.
 */
package pl.welratec.woodstock.favorites2;

import java.util.Date;
import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

public interface FavoritesView {

    void showContent();

    void hideLoading();

    void showEmptyState();

    void updateListVisibility(boolean visible);

    void showDates(List<Date> dates);

    void showDate(Date date);

    void scrollToPosition(int index);

    void showHeader(String description, String image);

    void showSubheader(String description, String image);

    void showError();

    void showFavorites(List<Entertainment> favorites);

    void showEntertainments(List<Entertainment> entertainments);

    void setSectionVisible(boolean isVisible);
}
