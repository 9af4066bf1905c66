/*
 * Contract of the detail presenter: attach a state view, look up by id or id and session, show,
 * toggle favourite, tear down.
 */
package pl.welratec.woodstock.b.detail;

import pl.welratec.woodstock.config.Entertainment;

public interface DetailView {

    void destroy();

    void search(String query);

    void searchSession(String id, String sessionId);

    void attachView(DetailStateView detailStateView);

    void showEntertainment(Entertainment entertainment);

    void setFavourite(Entertainment entertainment, boolean isFavourite);
}
