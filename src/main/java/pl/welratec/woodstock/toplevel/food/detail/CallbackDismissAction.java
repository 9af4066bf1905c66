package pl.welratec.woodstock.toplevel.food.detail;

final class CallbackDismissAction extends kotlin.jvm.internal.Lambda implements h.e.a.a_2 {
    final h.e.a.a_2 callback;
    final androidx.appcompat.app.l_2 dialog;

    CallbackDismissAction(h.e.a.a_2 callback, androidx.appcompat.app.l_2 dialog) {
        super(0);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public Object b() {
        this.runAndDismiss();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The callback runs before the dismiss. If it throws, the dialog stays open.
     */
    public final void runAndDismiss() {
        this.callback.b();
        this.dialog.dismiss();
    }
}
