/*
 * Stores favourite flags as boolean preferences under a fixed prefix plus the item key, and lists
 * favourites by scanning every stored preference. getFavoriteIds keeps each entry whose value is
 * Boolean true and strips the prefix, so it depends on what else lives in the same
 * SharedPreferences. Setting an item to false keeps its key but leaves it out of the list.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.preferences.ext.SharedPreferencesKt;
import app.settings.store.FavoritesStore;

public final class SharedPrefsFavoritesStore
   implements FavoritesStore {
    private final SharedPreferences preferences;

    private static final String FAVORITES_PREFIX = "lineapp_favorites_";

    @Override
    public List<String> getFavoriteIds() {
        // getAll returns every entry in the preferences file, not only favourite keys.
        Map<String, ?> allPreferences = this.preferences.getAll();
        Map<String, Object> favoritesMap = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : allPreferences.entrySet()) {
            // Entries are filtered on their value alone; the key is not checked for the prefix, so
            // any other true boolean in the same file is also picked up.
            if (Intrinsics.areEqual(entry.getValue(), Boolean.valueOf(true))) {
                favoritesMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set<String> keySet = favoritesMap.keySet();
        // The initial capacity is the number of matching keys, so the list never has to grow.
        List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keySet, 10));
        for (String it : keySet) {
            // removePrefix returns keys without the prefix unchanged. For example,
            // {"lineapp_favorites_42": true, "lineapp_favorites_7": false, "first_app_launch":
            // true} yields ["42", "first_app_launch"], in getAll's iteration order.
            destination.add(StringsKt.removePrefix(it, FAVORITES_PREFIX));
        }

        return destination;
    }

    @Override
    public void setFavorite(String key, boolean value) {
        SharedPreferencesKt.putBooleanPreference(this.preferences, FAVORITES_PREFIX + key, value);
    }

    @Override
    public boolean isFavorite(String key) {
        // Keys that were never set read as not favourite.
        return SharedPreferencesKt.getBooleanPreference(this.preferences, FAVORITES_PREFIX + key, false);
    }

    public SharedPrefsFavoritesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static final SharedPrefsFavoritesStore.Companion companion = new SharedPrefsFavoritesStore.Companion();

    public static final class Companion {
        private Companion() {}
    }
}
