/*
 * Hands out data-layer services from static locators: four come from ServiceLocator and one from
 * DataSourceProvider. The factories in this package call these methods and reject null results.
 */
package pl.welratec.woodstock.component;

import app.database.model.CacheManager;
import app.database.model.DataStore;
import app.di.DataSourceProvider;
import app.di.ServiceLocator;
import app.repository.CollectionRepository;
import app.repository.FeedRepository;
import app.repository.ItemRepository;

public final class ServiceModule {

  public final DataStore provideApiService() {
    return ServiceLocator.getClient();
  }

  public final FeedRepository provideApiClient() {
    return ServiceLocator.getFeedRepository();
  }

  public final ItemRepository provideSessionStore() {
    return ServiceLocator.getItemRepository();
  }

  /**
   * The method names differ from the locator calls: this method reads
   * ServiceLocator.getItemSource, and provideEventBus reads DataSourceProvider.getItemSource.
   */
  public final CollectionRepository provideRepository() {
    return ServiceLocator.getItemSource();
  }

  public final CacheManager provideEventBus() {
    return DataSourceProvider.getItemSource();
  }
}
