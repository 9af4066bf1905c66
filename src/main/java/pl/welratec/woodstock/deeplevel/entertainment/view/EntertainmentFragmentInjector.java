package pl.welratec.woodstock.deeplevel.entertainment.view;

import dagger.MembersInjector;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.b.detail.DetailView;

/**
 * Writes presenter and palette straight into the fragment's fields, so those fields cannot be
 * private.
 */
public final class EntertainmentFragmentInjector implements MembersInjector<EntertainmentFragment> {
  public static void injectPresenter(EntertainmentFragment instance, DetailView presenter) {
    instance.presenter = presenter;
  }

  public static void injectPalette(EntertainmentFragment instance, UiConfig palette) {
    instance.palette = palette;
  }
}
