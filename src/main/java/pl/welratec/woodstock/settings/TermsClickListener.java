/*
 * Click listener that asks the fragment's presenter to open the terms document.
 */
package pl.welratec.woodstock.settings;

import android.view.View;

final class TermsClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getPresenter().openTerms();
    }
}
