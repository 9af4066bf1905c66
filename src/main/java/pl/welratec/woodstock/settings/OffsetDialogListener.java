/*
 * Dialog listener that reads the picked reminder offset from a list and hands its int value to the
 * presenter.
 */
package pl.welratec.woodstock.settings;

import android.content.DialogInterface;

import java.util.List;

final class OffsetDialogListener implements DialogInterface.OnClickListener {

    final SettingsFragment fragment;
    final List offsets;

    OffsetDialogListener(SettingsFragment fragment, List offsets) {
        this.fragment = fragment;
        this.offsets = offsets;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Entries are cast to Number, so any numeric list type works. which must be a valid index
        // into the list.
        this.fragment.getPresenter().setReminderOffset(((Number) this.offsets.get(which)).intValue());
        dialog.dismiss();
    }
}
