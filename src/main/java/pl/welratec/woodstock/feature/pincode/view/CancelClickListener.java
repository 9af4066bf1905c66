/*
 * Forwards a tap on the pin code cancel button to PinCodeActivity.onCancelClick, which calls the
 * presenter's onDone.
 */
package pl.welratec.woodstock.feature.pincode.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final PinCodeActivity_ViewBinding binding;
    final PinCodeActivity activity;

    CancelClickListener(final PinCodeActivity_ViewBinding binding, final PinCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for taps that the ButterKnife debouncing base class lets through.
     */
    @Override
    public void doClick(final View view) {
        activity.onCancelClick();
    }
}
