/*
 * Sets the onboarding activity's presenter field. The instance injectMembers does nothing, so
 * injection happens only through the static two-argument method.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import pl.welratec.woodstock.presentation.onboarding.presenter.OnboardingPresenter;

public final class OnboardingActivity_MembersInjector implements dagger.MembersInjector<OnboardingActivity> {
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The presenter is set through the static method below.
  }

  public static void injectMembers(OnboardingActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
