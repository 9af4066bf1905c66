/*
 * Contract for the home screen's interactor: a view is attached, then callers ask it to show
 * genres, a poster, an entertainment or a shop, hide progress, or refresh.
 */
package pl.welratec.woodstock.events;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.events.model.SocialMediaPresentation;

public interface HomeInteractor {

    void attach(HomeView view);

    void showGenres(SocialMediaPresentation socialMedia);

    void showPoster(PosterPresentation poster);

    void showEntertainment(ArtistPresentation artist, boolean withDay);

    void showShop(Entertainment entertainment, boolean withDay);

    void hideProgress();

    void refresh();
}
