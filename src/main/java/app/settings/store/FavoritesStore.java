/*
 * Marks ids as favourite or not and lists the current favourite ids.
 */
package app.settings.store;

import java.util.List;

public interface FavoritesStore {
   List<String> getFavoriteIds();

   void setFavorite(String key, boolean value);

   boolean isFavorite(String key);
}
