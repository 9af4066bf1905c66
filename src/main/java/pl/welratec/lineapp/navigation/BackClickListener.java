/*
 * Adapts a Kotlin no-argument function into a View.OnClickListener that ignores the clicked view
 * and just invokes the function.
 */
package pl.welratec.lineapp.navigation;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class BackClickListener implements View.OnClickListener {
    BackClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke();
    }

    final Function0 listener;
}
