package pl.welratec.woodstock.favorites;

import java.util.List;

import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.shareddomain.model.EntertainmentPresentation;
import pl.welratec.woodstock.config.FavoriteEvent;

/**
 * Read side of favorites. The results follow later writes made through the same repository
 * instance.
 */
public interface FavoritesReader {

    e.b.g_2<List<FavoriteEvent>> getFavorites();

    e.b.g_2<Boolean> isFavorite(EntertainmentPresentation entertainmentPresentation);

    e.b.g_2<Boolean> isFavorite(ArtistPresentation artistPresentation);

}
