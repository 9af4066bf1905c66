/*
 * Click listener that asks the presenter to show the reminder-time dialog.
 */
package pl.welratec.woodstock.settings;

import android.view.View;

final class ReminderClickListener implements View.OnClickListener {

    final SettingsFragment fragment;

    ReminderClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.getPresenter().showReminderPicker();
    }
}
