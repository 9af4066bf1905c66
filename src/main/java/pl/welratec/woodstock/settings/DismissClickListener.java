/*
 * Click listener that calls the fragment's navigateBack when its view is clicked.
 */
package pl.welratec.woodstock.settings;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    DismissClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.navigateBack();
    }
}
