/*
 * Forwards a tap on the pin_code_key_0 view, together with that view, to
 * PinCodeActivity.onKeyNumberClick.
 */
package pl.welratec.woodstock.feature.pincode.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinKey0ClickListener extends DebouncingOnClickListener {

    final PinCodeActivity_ViewBinding binding;
    final PinCodeActivity activity;

    PinKey0ClickListener(final PinCodeActivity_ViewBinding binding, final PinCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The digit comes from the view's id in the activity's switch, not from this class.
     */
    @Override
    public void doClick(final View view) {
        activity.onKeyNumberClick(view);
    }
}
