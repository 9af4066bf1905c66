/*
 * Despite the class name, invoking this callback calls dismiss(), not hide, on the held dialog
 * object through dismissDialog(), then returns Unit for Function0.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DialogHideAction extends Lambda implements Function0 {
    final androidx.appcompat.app.l_2 dialog;

    DialogHideAction(androidx.appcompat.app.l_2 alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }

    @Override
    public Object invoke() {
        dismissDialog();
        return Unit.INSTANCE;
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }
}
