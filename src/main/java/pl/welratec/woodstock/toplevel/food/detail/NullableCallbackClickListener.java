/*
 * Click listener that calls an optional no-argument callback on each tap; when the callback is
 * null, taps have no effect.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class NullableCallbackClickListener implements View.OnClickListener {
    final ShoppingDialogs owner;
    final kotlin.jvm.functions.Function0 callback;

    NullableCallbackClickListener(ShoppingDialogs owner, kotlin.jvm.functions.Function0 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null) {
            // The callback's return value is cast to Unit and then not used.
            kotlin.Unit result = (kotlin.Unit) callback.invoke();
        }
    }
}
