package pl.welratec.woodstock.stages.repository;

import d.a.b_2;

import f.a.a_2;

import pl.welratec.woodstock.entertainment.FilteredEntertainments;

/**
 * Factory that builds a new StagesRepositoryImpl on every get(), fetching the domain from its
 * provider each time.
 */
public final class StagesRepositoryProvider implements b_2<StagesRepositoryImpl> {
  private final a_2<FilteredEntertainments> domainProvider;

  public StagesRepositoryProvider(a_2<FilteredEntertainments> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public StagesRepositoryImpl get() {
    return new StagesRepositoryImpl(domainProvider.get());
  }

  public static StagesRepositoryProvider create(a_2<FilteredEntertainments> domainProvider) {
    return new StagesRepositoryProvider(domainProvider);
  }
}
