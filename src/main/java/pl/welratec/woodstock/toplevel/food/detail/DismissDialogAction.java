package pl.welratec.woodstock.toplevel.food.detail;

/**
 * No-argument action that dismisses the dialog it was built with.
 */
final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements h.e.a.a_2 {
    final androidx.appcompat.app.l_2 dialog;

    DismissDialogAction(androidx.appcompat.app.l_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object b() {
        this.dismissDialog();
        return kotlin.Unit.INSTANCE;
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }
}
