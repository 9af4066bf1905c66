/*
 * Binds the onboarding activity's container and card stack views from a source view by id; unbind
 * later clears both references.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.CardsStackView;

public final class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.container = Utils.findRequiredViewAsType(source, R.id.onboarding_container, "field 'container'", ViewGroup.class);
    target.cardsStack = Utils.findRequiredViewAsType(source, R.id.onboarding_card_stack_view, "field 'cardsStack'", CardsStackView.class);
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.cardsStack = null;
  }
}
