/*
 * Supplies a DataStore by calling ServiceModule.provideApiService, which reads
 * ServiceLocator.getClient, and rejects a null result.
 */
package pl.welratec.woodstock.component;

import app.database.model.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<DataStore> {
  private final ServiceModule module;

  public ApiServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ApiServiceFactory create(ServiceModule module) {
    return new ApiServiceFactory(module);
  }

  public static DataStore provideApiService(ServiceModule module) {
    DataStore apiService = module.provideApiService();
    // If the module returns null, this throws a NullPointerException with this message.
    Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  @Override
  public DataStore get() {
    // Nothing is cached here; every get() calls the module again.
    return provideApiService(this.module);
  }
}
