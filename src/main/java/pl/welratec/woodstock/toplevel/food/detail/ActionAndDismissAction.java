/*
 * Zero-argument Kotlin callback that first runs the wrapped action and then calls dismiss() on the
 * object held in dialog. invoke() forwards to runAndDismiss() and returns Unit, as the Function0
 * contract requires.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionAndDismissAction extends Lambda implements Function0 {
    final Function0 action;
    final androidx.appcompat.app.l_2 dialog;

    ActionAndDismissAction(Function0 function0, androidx.appcompat.app.l_2 alertDialog) {
        super(0);
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public Object invoke() {
        runAndDismiss();
        return Unit.INSTANCE;
    }

    public final void runAndDismiss() {
        this.action.invoke();
        this.dialog.dismiss();
    }
}
