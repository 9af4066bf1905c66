package pl.welratec.woodstock.deeplevel.entertainment.view.more;

import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageRequestFactory;

/**
 * Assigns injected dependencies straight to the fragment's package-private fields, which is why
 * this class lives in the same package.
 */
public final class EntertainmentMoreFragmentInjector implements dagger.MembersInjector<EntertainmentMoreFragment> {
  public static void injectImageFactory(EntertainmentMoreFragment fragment, ImageRequestFactory imageFactory) {
    fragment.imageFactory = imageFactory;
  }

  public static void injectTheme(EntertainmentMoreFragment fragment, UiConfig theme) {
    fragment.theme = theme;
  }
}
