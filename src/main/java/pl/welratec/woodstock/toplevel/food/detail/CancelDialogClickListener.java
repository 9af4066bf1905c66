/*
 * Click listener that runs the given action and then dismisses the object held in dialog, in that
 * order, on every click. The clicked view is not used.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;
import kotlin.jvm.functions.Function0;

final class CancelDialogClickListener implements View.OnClickListener {
    final Function0 action;
    final androidx.appcompat.app.l_2 dialog;

    CancelDialogClickListener(Function0 function0, androidx.appcompat.app.l_2 alertDialog) {
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        this.dialog.dismiss();
    }
}
