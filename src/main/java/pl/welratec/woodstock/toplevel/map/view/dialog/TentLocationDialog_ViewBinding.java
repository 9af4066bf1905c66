/*
 * Binds the dialog's inflated views to its public fields and wires the close and content cards to
 * their click handlers. The constructor looks each view up by id. It throws with the quoted
 * description if a view is missing or has the wrong type. Clicks pass through the debouncing
 * listeners to onCloseClick and onContentClick. unbind reverses every assignment.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public final class TentLocationDialog_ViewBinding implements Unbinder {
  private TentLocationDialog target;
  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View closeView;
  private View contentView;

  public TentLocationDialog_ViewBinding(final TentLocationDialog target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'text'", TextView.class);
    target.tentIcon = Utils.findRequiredViewAsType(source, R.id.tent_icon, "field 'tentIcon'", ImageView.class);
    // Fetched as a plain View first because the same view gets both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", CardView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.closeText = Utils.findRequiredViewAsType(source, R.id.close_text, "field 'closeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onContentClick'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", CardView.class);
    contentView = view;
    view.setOnClickListener(new ContentClickListener(this, target));
  }

  @Override
  public void unbind() {
    TentLocationDialog target = this.target;
    // Because target is cleared below, a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.tentIcon = null;
    target.close = null;
    target.closeText = null;
    target.content = null;

    // Detaching the listeners removes their references to this binding and the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
