/*
 * Dagger members injector that fills EntertainmentFragment's package-private presenter and palette
 * fields. injectMembers calls get() on each provider every time it runs, setting presenter before
 * palette; the static methods set one field each.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view;

import dagger.MembersInjector;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.b.detail.DetailView;

public final class EntertainmentFragmentInjector implements MembersInjector<EntertainmentFragment> {
  public static void injectPresenter(EntertainmentFragment instance, DetailView presenter) {
    instance.presenter = presenter;
  }

  public static void injectPalette(EntertainmentFragment instance, UiConfig palette) {
    instance.palette = palette;
  }

  private final javax.inject.Provider<DetailView> presenterProvider;
  private final javax.inject.Provider<UiConfig> paletteProvider;

  public EntertainmentFragmentInjector(javax.inject.Provider<DetailView> presenterProvider, javax.inject.Provider<UiConfig> paletteProvider) {
    this.presenterProvider = presenterProvider;
    this.paletteProvider = paletteProvider;
  }

  @Override
  public void injectMembers(EntertainmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPalette(instance, paletteProvider.get());
  }
}
