/*
 * Write side of favorites: sets or clears the flag for one entertainment-and-session pair, given
 * as an entertainment, an artist presentation or the two raw ids.
 */
package pl.welratec.woodstock.favorites;

import pl.welratec.woodstock.events.model.ArtistPresentation;
import pl.welratec.woodstock.config.Entertainment;

public interface FavoritesWriter {

    void setFavorite(Entertainment entertainment, boolean isFavorite);

    void setFavorite(ArtistPresentation entertainment, boolean isFavorite);

    void setFavorite(String entertainmentId, String sessionId, boolean isFavorite);

    // The shop and stage screens write the same flag under this name.
    default void setFavourite(Entertainment entertainment, boolean isFavorite) { setFavorite(entertainment, isFavorite); }

    /**
     * There is no setFavourite spelling for raw ids; callers that hold ids use setFavorite.
     */
    default void setFavourite(ArtistPresentation entertainment, boolean isFavorite) { setFavorite(entertainment, isFavorite); }

}
