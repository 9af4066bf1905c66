/*
 * Click listener that dismisses the held dialog on every tap, whichever view was clicked.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final androidx.appcompat.app.l_2 dialog;

    DismissClickListener(androidx.appcompat.app.l_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
