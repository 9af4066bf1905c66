/*
 * No-argument Kotlin function whose only effect is dismissing the held dialog. invoke delegates to
 * dismissDialog and returns Unit, and dismissDialog can also be called directly.
 */
package pl.welratec.woodstock.toplevel.food.detail;

final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final androidx.appcompat.app.l_2 dialog;

    DismissDialogAction(androidx.appcompat.app.l_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        this.dismissDialog();
        return kotlin.Unit.INSTANCE;
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }
}
