/*
 * Finds the card by id in the given root and stores it in TicketView's card field. unbind clears
 * that field and the target; a second call throws IllegalStateException.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public class TicketView_ViewBinding implements Unbinder {
  private TicketView target;

  public TicketView_ViewBinding(TicketView ticketView, View view) {
    this.target = ticketView;
    ticketView.card = Utils.findRequiredViewAsType(view, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  public void unbind() {
    TicketView ticketView = this.target;
    if (ticketView != null) {
      this.target = null;
      ticketView.card = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
