/*
 * Listener for the onboarding card's confirm button. Its debounced clicks call
 * OnboardingCardView.onActionButtonClick, which reports the card's presentation id to the action
 * listener.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final OnboardingCardView_ViewBinding binding;

  final OnboardingCardView view;

  ConfirmClickListener(OnboardingCardView_ViewBinding binding, OnboardingCardView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View clicked) {
    view.onActionButtonClick();
  }
}
