/*
 * Connects an OnboardingCardView to its child views. It looks up each required view by id, stores
 * it in the card's public fields, and attaches debounced click listeners to the confirm and skip
 * buttons. The two button views are kept here so that unbind can remove their listeners after
 * clearing the card's fields.
 */
package pl.welratec.woodstock.feature.onboarding.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public final class OnboardingCardView_ViewBinding implements Unbinder {
  private OnboardingCardView target;

  private View confirmView;

  private View skipView;

  public OnboardingCardView_ViewBinding(OnboardingCardView target, View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.onboarding_card, "field 'card'", CardView.class);
    target.border = Utils.findRequiredViewAsType(source, R.id.onboarding_border, "field 'border'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.onboarding_image, "field 'image'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.onboarding_icon, "field 'icon'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.onboarding_message, "field 'message'", TextView.class);
    View view;
    // The button is first found as a plain View, so the same object can be cast into the field and
    // kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.onboarding_confirm_button, "field 'confirm' and method 'onActionButtonClick'");
    target.confirm = Utils.castView(view, R.id.onboarding_confirm_button, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.onboarding_skip_button, "field 'skip' and method 'onSkipButtonClick'");
    target.skip = Utils.castView(view, R.id.onboarding_skip_button, "field 'skip'", Button.class);
    skipView = view;
    view.setOnClickListener(new SkipClickListener(this, target));
  }

  @Override
  public void unbind() {
    OnboardingCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.card = null;
    target.border = null;
    target.image = null;
    target.icon = null;
    target.message = null;
    target.confirm = null;
    target.skip = null;

    // Removing the listeners releases the click listener objects, each of which holds a reference
    // to the card.
    confirmView.setOnClickListener(null);
    confirmView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
