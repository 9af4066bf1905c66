/*
 * Invoking this no-argument function runs the stored callback and then dismisses the stored
 * dialog, returning Unit.
 */
package pl.welratec.woodstock.toplevel.food.detail;

final class CallbackDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 callback;
    final androidx.appcompat.app.l_2 dialog;

    CallbackDismissAction(kotlin.jvm.functions.Function0 callback, androidx.appcompat.app.l_2 dialog) {
        super(0);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        this.runAndDismiss();
        return kotlin.Unit.INSTANCE;
    }

    public final void runAndDismiss() {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        this.callback.invoke();
        this.dialog.dismiss();
    }
}
