/*
 * Assigns TopLevelActivity's package-visible dependencies, one static method per field: router,
 * appStore and pinCodeManager. They must be set before onCreate continues. appStore is read right
 * after injection, and router and pinCodeManager are read in onStateReady.
 */
package pl.welratec.woodstock.toplevel.navigation.view;

import dagger.MembersInjector;

import app.language.Language;

import pl.welratec.woodstock.component.ComponentManager;
import pl.welratec.woodstock.pincode.store.PinCodeStore;

public final class TopLevelActivityInjector implements MembersInjector<TopLevelActivity> {
  @Override
  public void injectMembers(TopLevelActivity instance) {
    // Members are set through the static methods below.
  }

  public static void injectRouter(TopLevelActivity instance, Language router) {
    instance.router = router;
  }

  public static void injectAppStore(TopLevelActivity instance, ComponentManager appStore) {
    instance.appStore = appStore;
  }

  public static void injectPinCodeManager(TopLevelActivity instance, PinCodeStore pinCodeManager) {
    instance.pinCodeManager = pinCodeManager;
  }
}
