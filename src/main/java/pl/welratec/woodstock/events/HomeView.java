/*
 * Contract that the home screen's display implements, with no logic of its own. Most methods take
 * a ready list of presentation models or plain strings and show it. The rest switch visual state:
 * hiding loading, clearing genres or showing the empty state. Nothing here fixes an order of
 * calls.
 */
package pl.welratec.woodstock.events;

import java.util.List;

import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.events.model.DatePresentation;
import pl.welratec.woodstock.events.model.GenrePresentation;
import pl.welratec.woodstock.events.model.PlacePresentation;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.events.model.SocialMediaPresentation;

public interface HomeView {

    void hideLoading();

    void showEmptyState();

    void showDays(List<DatePresentation> dates);

    void showPlaces(List<PlacePresentation> places);

    void showDates(List<DatePresentation> dates);

    void showGenreNames(List<String> genreNames);

    void showGenres(List<SocialMediaPresentation> socialList);

    void clearGenres();

    void showPosters(List<PosterPresentation> posters);

    void showEntertainments(List<ArtistPresentation> artists);

    void showReference(String type, String id);

    void showTimestamp(long time);

    void showTitle(String title);

    void showShops(List<GenrePresentation> shops);

    void showMessage(String message);
}
