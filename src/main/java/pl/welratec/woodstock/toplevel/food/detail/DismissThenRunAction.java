/*
 * A Function0 that first dismisses the held l_2 instance and then runs the wrapped action, so the
 * action only starts after dismiss() has returned. invoke() returns Unit.INSTANCE, and if
 * dismiss() throws, the action never runs.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import androidx.appcompat.app.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissThenRunAction extends Lambda implements Function0 {
    final Function0 action;
    final l_2 dialog;

    DismissThenRunAction(l_2 alertDialog, Function0 function0) {
        super(0);
        this.dialog = alertDialog;
        this.action = function0;
    }

    public final void dismissAndRun() {
        this.dialog.dismiss();
        this.action.invoke();
    }

    @Override
    public Object invoke() {
        dismissAndRun();
        return Unit.INSTANCE;
    }
}
