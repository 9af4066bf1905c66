/*
 * Supplies a CollectionRepository from ServiceModule.provideRepository, which reads
 * ServiceLocator.getItemSource, and turns a null result into a NullPointerException.
 */
package pl.welratec.woodstock.component;

import app.repository.CollectionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<CollectionRepository> {
  private final ServiceModule module;

  public RepositoryFactory(ServiceModule module) {
    this.module = module;
  }

  public static RepositoryFactory create(ServiceModule module) {
    return new RepositoryFactory(module);
  }

  public static CollectionRepository provideRepository(ServiceModule module) {
    CollectionRepository repository = module.provideRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public CollectionRepository get() {
    // Nothing is cached here; each get() asks the module again, so instance reuse depends on
    // ServiceLocator.
    return provideRepository(this.module);
  }
}
