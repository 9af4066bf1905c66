/*
 * Supplies a FeedRepository by calling ServiceModule.provideApiClient, and rejects a null result.
 */
package pl.welratec.woodstock.component;

import app.repository.FeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<FeedRepository> {
  private final ServiceModule module;

  public ApiClientFactory(ServiceModule module) {
    this.module = module;
  }

  public static ApiClientFactory create(ServiceModule module) {
    return new ApiClientFactory(module);
  }

  public static FeedRepository provideApiClient(ServiceModule module) {
    FeedRepository apiClient = module.provideApiClient();
    // If the module returns null, this throws a NullPointerException with this message.
    Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }

  @Override
  public FeedRepository get() {
    // Nothing is cached here. Each call delegates to ServiceModule again, so whether the same
    // instance comes back depends on ServiceLocator.
    return provideApiClient(this.module);
  }
}
