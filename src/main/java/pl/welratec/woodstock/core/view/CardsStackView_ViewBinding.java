/*
 * Finds the CardsStackView's child views by id when constructed and clears those fields on unbind.
 * The findRequired calls throw if a view with the id is missing or has the wrong type.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class CardsStackView_ViewBinding implements Unbinder {
  private CardsStackView target;

  public CardsStackView_ViewBinding(CardsStackView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cardStack = Utils.findRequiredViewAsType(source, R.id.card_stack, "field 'cardStack'", CardStack.class);
    target.actionTitleContainer = Utils.findRequiredView(source, R.id.action_title_container, "field 'actionTitleContainer'");
  }

  @Override
  public void unbind() {
    CardsStackView target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.action = null;
    target.title = null;
    target.cardStack = null;
    target.actionTitleContainer = null;
  }
}
