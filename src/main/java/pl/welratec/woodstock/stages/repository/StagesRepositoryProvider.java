/*
 * Dagger factory that creates a new StagesRepositoryImpl on each get, using the
 * FilteredEntertainments read from its Provider at that call.
 */
package pl.welratec.woodstock.stages.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;

public final class StagesRepositoryProvider implements Factory<StagesRepositoryImpl> {
  private final Provider<FilteredEntertainments> domainProvider;

  public StagesRepositoryProvider(Provider<FilteredEntertainments> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public StagesRepositoryImpl get() {
    return new StagesRepositoryImpl(domainProvider.get());
  }

  /**
   * Static creation path that only stores the provider; nothing is built until get.
   */
  public static StagesRepositoryProvider create(Provider<FilteredEntertainments> domainProvider) {
    return new StagesRepositoryProvider(domainProvider);
  }
}
