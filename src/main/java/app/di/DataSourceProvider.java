/*
 * Static factory for a CacheManager; each call to getItemSource builds a new RealmCacheManager
 * instead of reusing one.
 */
package app.di;

import app.database.model.CacheManager;
import app.database.repo.RealmCacheManager;

public final class DataSourceProvider {
    public static final DataSourceProvider INSTANCE = new DataSourceProvider();

    private DataSourceProvider() {
    }

    public static final CacheManager getItemSource() {
        return new RealmCacheManager();
    }
}
