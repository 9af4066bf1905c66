/*
 * Static setters that each write one dependency straight into a FavoritesFragment field; this
 * works only because the class shares the fragment's package and those fields aren't private, and
 * onViewCreated reads all three.
 */
package pl.welratec.woodstock.toplevel.profile.view;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.favorites.presenter.FavoritesPresenter;
import pl.welratec.woodstock.support.ImageRequestFactory;

/**
 * Injects dependencies into {@link FavoritesFragment}.
 */
public final class FavoritesFragmentMembersInjector {
  public static void injectImageLoader(FavoritesFragment instance, ImageRequestFactory imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTheme(FavoritesFragment instance, UiConfig theme) {
    instance.theme = theme;
  }

  public static void injectPresenter(FavoritesFragment instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }
}
