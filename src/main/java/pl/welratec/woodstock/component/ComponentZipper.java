/*
 * Combines a loaded UiConfig and a ConfigByLanguage into a LineappComponent. ComponentManager
 * passes this to Single.zip, which calls apply only after both loads succeed.
 */
package pl.welratec.woodstock.component;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.UiConfig;

final class ComponentZipper<T1, T2, R> implements BiFunction<UiConfig, ConfigByLanguage, LineappComponent> {
  final ComponentManager manager;

  ComponentZipper(ComponentManager manager) {
    this.manager = manager;
  }

  @Override
  public final LineappComponent apply(UiConfig uiConfig, ConfigByLanguage sectionsConfigWrapper) {
    Intrinsics.checkParameterIsNotNull(uiConfig, "uiConfig");
    Intrinsics.checkParameterIsNotNull(sectionsConfigWrapper, "sectionsConfigWrapper");
    // Builds through the manager's static accessor, which fills a LineappComponent builder taken
    // from the App's component.
    return ComponentManager.buildComponentFor(this.manager, uiConfig, sectionsConfigWrapper);
  }
}
