/*
 * Adapts one l_2 instance to Function0: invoke() delegates to dismiss(), which calls the
 * instance's own dismiss(), and then returns Unit.INSTANCE to the Kotlin caller.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import androidx.appcompat.app.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissDialogTask extends Lambda implements Function0 {
    final l_2 dialog;

    DismissDialogTask(l_2 alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
