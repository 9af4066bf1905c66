/*
 * Dagger members injector for EntertainmentFilterFragment. injectMembers takes one UiConfig and
 * one PresentationPresenter from its providers and writes them into the fragment's uiConfig and
 * presenter fields, in that order.
 */
package pl.welratec.woodstock.presentation.filter.view;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.presentation2.PresentationPresenter;
import pl.welratec.woodstock.entertainmentfilter.view.EntertainmentFilterFragment;

public final class EntertainmentFilterFragmentMembersInjector
    implements dagger.MembersInjector<EntertainmentFilterFragment> {
  public static void injectUiConfig(EntertainmentFilterFragment instance, UiConfig uiConfig) {
    instance.uiConfig = uiConfig;
  }

  /**
   * Sets the fragment's presenter field. Like injectUiConfig, it is static, so it can be called
   * without an injector instance.
   */
  public static void injectFilterState(
      EntertainmentFilterFragment instance, PresentationPresenter filterState) {
    instance.presenter = filterState;
  }

  private final javax.inject.Provider<UiConfig> uiConfigProvider;
  private final javax.inject.Provider<PresentationPresenter> filterStateProvider;

  public EntertainmentFilterFragmentMembersInjector(javax.inject.Provider<UiConfig> uiConfigProvider, javax.inject.Provider<PresentationPresenter> filterStateProvider) {
    this.uiConfigProvider = uiConfigProvider;
    this.filterStateProvider = filterStateProvider;
  }

  /**
   * Each call asks both providers for a value, so whether fragments share instances depends on
   * those providers.
   */
  @Override
  public void injectMembers(EntertainmentFilterFragment instance) {
    injectUiConfig(instance, uiConfigProvider.get());
    injectFilterState(instance, filterStateProvider.get());
  }
}
