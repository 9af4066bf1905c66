/*
 * Adapts a Kotlin Function0 to a dialog dismiss listener. Each onDismiss call invokes the stored
 * action once, whichever dialog was dismissed.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

final class DismissListener implements DialogInterface.OnDismissListener {
    final Function0 action;

    DismissListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
