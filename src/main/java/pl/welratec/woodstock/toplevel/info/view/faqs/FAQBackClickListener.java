/*
 * Forwards each click on the view it is set on to the given fragment's navigateBack, and keeps no
 * other state.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.view.View;

import pl.welratec.woodstock.support.BaseFragment;

/**
 * The header's back button: leaves the page.
 */
final class FAQBackClickListener implements View.OnClickListener {
    private final BaseFragment fragment;

    FAQBackClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateBack();
    }
}
