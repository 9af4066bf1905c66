/*
 * Dagger members injector for TentLocationDialog. Its static injectUiConfig writes the
 * package-visible uiConfig field directly on the given instance.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import dagger.MembersInjector;

import pl.welratec.woodstock.config.UiConfig;

public final class TentLocationDialogInjector implements MembersInjector<TentLocationDialog> {
  public static void injectUiConfig(TentLocationDialog instance, UiConfig uiConfig) {
    instance.uiConfig = uiConfig;
  }

  @Override
  public void injectMembers(TentLocationDialog instance) {
  }
}
