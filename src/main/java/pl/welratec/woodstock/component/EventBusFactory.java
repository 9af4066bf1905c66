/*
 * Supplies a CacheManager from ServiceModule.provideEventBus, which reads
 * DataSourceProvider.getItemSource, and turns a null result into a NullPointerException.
 */
package pl.welratec.woodstock.component;

import app.database.model.CacheManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<CacheManager> {
  private final ServiceModule module;

  public EventBusFactory(ServiceModule module) {
    this.module = module;
  }

  public static EventBusFactory create(ServiceModule module) {
    return new EventBusFactory(module);
  }

  public static CacheManager provideEventBus(ServiceModule module) {
    CacheManager eventBus = module.provideEventBus();
    Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
    return eventBus;
  }

  @Override
  public CacheManager get() {
    // Every call delegates to the module again; nothing is held here.
    return provideEventBus(this.module);
  }
}
