/*
 * Supplies an ItemRepository from ServiceModule.provideSessionStore, which reads
 * ServiceLocator.getItemRepository, and rejects a null result.
 */
package pl.welratec.woodstock.component;

import app.repository.ItemRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<ItemRepository> {
  private final ServiceModule module;

  public SessionStoreFactory(ServiceModule module) {
    this.module = module;
  }

  public static SessionStoreFactory create(ServiceModule module) {
    return new SessionStoreFactory(module);
  }

  public static ItemRepository provideSessionStore(ServiceModule module) {
    ItemRepository feedRepository = module.provideSessionStore();
    Preconditions.checkNotNull(feedRepository, "Cannot return null from a non-@Nullable @Provides method");
    return feedRepository;
  }

  @Override
  public ItemRepository get() {
    // Each call delegates to the module again, so nothing is cached in this factory.
    return provideSessionStore(this.module);
  }
}
