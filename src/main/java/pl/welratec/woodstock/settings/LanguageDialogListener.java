/*
 * Dialog listener that turns the picked row into a language, passes it to the presenter's
 * setLanguage and dismisses the dialog.
 */
package pl.welratec.woodstock.settings;

import android.content.DialogInterface;

import app.language.Language;

final class LanguageDialogListener implements DialogInterface.OnClickListener {

    final SettingsFragment fragment;
    final Language[] languages;

    LanguageDialogListener(SettingsFragment fragment, Language[] languages) {
        this.fragment = fragment;
        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes the same array the dialog was built from, so the two must share order and
        // length.
        this.fragment.getPresenter().setLanguage(this.languages[which]);
        dialog.dismiss();
    }
}
