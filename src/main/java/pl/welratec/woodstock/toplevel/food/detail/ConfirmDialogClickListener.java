/*
 * On every click, this listener invokes the stored action and then calls dismiss() on the held
 * dialog object. The view argument is ignored.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;
import kotlin.jvm.functions.Function0;

final class ConfirmDialogClickListener implements View.OnClickListener {
    final Function0 action;
    final androidx.appcompat.app.l_2 dialog;

    ConfirmDialogClickListener(Function0 function0, androidx.appcompat.app.l_2 alertDialog) {
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        this.dialog.dismiss();
    }
}
