/*
 * Click listener that asks the fragment's presenter to open the language picker dialog.
 */
package pl.welratec.woodstock.settings;

import android.view.View;

final class LanguageClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    LanguageClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getPresenter().showLanguagePicker();
    }
}
