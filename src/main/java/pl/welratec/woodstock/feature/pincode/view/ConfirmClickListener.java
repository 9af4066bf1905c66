/*
 * Forwards a tap on the pin code confirm button to PinCodeActivity.onActionButtonClick, which
 * calls the presenter's onStart.
 */
package pl.welratec.woodstock.feature.pincode.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {

    final PinCodeActivity_ViewBinding binding;
    final PinCodeActivity activity;

    ConfirmClickListener(final PinCodeActivity_ViewBinding binding, final PinCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only after the ButterKnife debouncing base class has filtered out a rapid repeat
     * tap.
     */
    @Override
    public void doClick(final View view) {
        activity.onActionButtonClick();
    }
}
