/*
 * A Function0 that runs the wrapped action first and then dismisses the held l_2 instance,
 * returning Unit.INSTANCE. If the action throws, dismiss() is not called.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import androidx.appcompat.app.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RunThenDismissAction extends Lambda implements Function0 {
    final Function0 action;
    final l_2 dialog;

    RunThenDismissAction(Function0 function0, l_2 alertDialog) {
        super(0);
        this.action = function0;
        this.dialog = alertDialog;
    }

    public final void runAndDismiss() {
        this.action.invoke();
        this.dialog.dismiss();
    }

    @Override
    public Object invoke() {
        runAndDismiss();
        return Unit.INSTANCE;
    }
}
