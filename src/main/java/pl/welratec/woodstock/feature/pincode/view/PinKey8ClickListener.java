/*
 * Forwards a tap on the pin_code_key_8 view, together with that view, to
 * PinCodeActivity.onKeyNumberClick.
 */
package pl.welratec.woodstock.feature.pincode.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinKey8ClickListener extends DebouncingOnClickListener {

    final PinCodeActivity_ViewBinding binding;
    final PinCodeActivity activity;

    PinKey8ClickListener(final PinCodeActivity_ViewBinding binding, final PinCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Which digit is entered is decided by the view's id inside the activity, not here.
     */
    @Override
    public void doClick(final View view) {
        activity.onKeyNumberClick(view);
    }
}
