/*
 * Static locator that wires repository interfaces to their implementations, all of them built on
 * the one DataStore returned by getClient.
 */
package app.di;

import app.data.realm.query.ArtistRepository;
import app.data.realm.query.PlaceRepository;
import app.data.realm.query.RealmRepository;
import app.data.realm.query.ScreenListRepository;
import app.database.model.DataStore;
import app.repository.CollectionRepository;
import app.repository.FeedRepository;
import app.repository.ItemRepository;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    /**
     * Always returns the same RealmRepository singleton, so every repository built below reads
     * from one shared store.
     */
    public static final DataStore getClient() {
        return RealmRepository.INSTANCE;
    }

    public static final FeedRepository getFeedRepository() {
        // Each getter builds a fresh repository object per call; only the DataStore underneath is
        // shared.
        return new ScreenListRepository(getClient());
    }

    public static final ItemRepository getItemRepository() {
        return new ArtistRepository(getClient());
    }

    public static final CollectionRepository getItemSource() {
        return new PlaceRepository(getClient());
    }
}
