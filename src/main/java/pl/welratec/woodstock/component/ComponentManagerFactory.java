/*
 * Builds a new ComponentManager on every get() from three providers: the Application,
 * UiConfigDomain and SectionsConfigDomain. Unlike the module-backed factories in this package, it
 * calls the constructor directly and has no null check of its own. The ComponentManager
 * constructor rejects null arguments through its Intrinsics checks.
 */
package pl.welratec.woodstock.component;

import android.app.Application;

import dagger.internal.Factory;
import pl.welratec.woodstock.content.source.SectionsConfigDomain;
import pl.welratec.woodstock.content.source.UiConfigDomain;

public final class ComponentManagerFactory implements Factory<ComponentManager> {
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<UiConfigDomain> uiConfigDomainProvider;
  private final javax.inject.Provider<SectionsConfigDomain> sectionsConfigDomainProvider;

  public ComponentManagerFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UiConfigDomain> uiConfigDomainProvider, javax.inject.Provider<SectionsConfigDomain> sectionsConfigDomainProvider) {
    this.applicationProvider = applicationProvider;
    this.uiConfigDomainProvider = uiConfigDomainProvider;
    this.sectionsConfigDomainProvider = sectionsConfigDomainProvider;
  }

  public static ComponentManagerFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UiConfigDomain> uiConfigDomainProvider, javax.inject.Provider<SectionsConfigDomain> sectionsConfigDomainProvider) {
    return new ComponentManagerFactory(applicationProvider, uiConfigDomainProvider, sectionsConfigDomainProvider);
  }

  @Override
  public ComponentManager get() {
      // Each call returns a new manager with its own BehaviorSubject. Two managers would therefore
      // load and hold their configs independently, so whether one manager is shared depends on how
      // callers scope this factory.
      return new ComponentManager((Application) applicationProvider.get(), (UiConfigDomain) uiConfigDomainProvider.get(), (SectionsConfigDomain) sectionsConfigDomainProvider.get());
  }
}
