/*
 * Each tap on the view calls the stored no-argument action, whatever view was clicked. There is no
 * null check before the call, so the action must be set.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;

final class NullaryClickListenerB implements View.OnClickListener {
    final ShoppingDialogs owner;
    final Integer index;
    final kotlin.jvm.functions.Function0 action;

    NullaryClickListenerB(ShoppingDialogs owner, Integer index, kotlin.jvm.functions.Function0 action) {
        this.owner = owner;
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        this.action.invoke();
    }
}
