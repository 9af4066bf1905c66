/*
 * Listener for the onboarding card's skip button. Its debounced clicks call
 * OnboardingCardView.onSkipButtonClick, which reports the card's presentation id to the skip
 * listener.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
  final OnboardingCardView_ViewBinding binding;

  final OnboardingCardView view;

  SkipClickListener(OnboardingCardView_ViewBinding binding, OnboardingCardView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View clicked) {
    view.onSkipButtonClick();
  }
}
