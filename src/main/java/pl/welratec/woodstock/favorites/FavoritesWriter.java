package pl.welratec.woodstock.favorites;

import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.shareddomain.model.EntertainmentPresentation;

/**
 * Write side of favorites. All three overloads store the same "entertainmentId:sessionId" key
 * shape.
 */
public interface FavoritesWriter {

    void setFavorite(EntertainmentPresentation entertainment, boolean isFavorite);

    void setFavorite(ArtistPresentation entertainment, boolean isFavorite);

    void setFavorite(String entertainmentId, String sessionId, boolean isFavorite);

}
