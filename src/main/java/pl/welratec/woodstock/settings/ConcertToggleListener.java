/*
 * Checked-change listener for one concert's switch that reports the new state, along with that
 * concert's ticket URL, to the fragment's presenter.
 */
package pl.welratec.woodstock.settings;

import android.widget.CompoundButton;

import pl.welratec.woodstock.model.Concert;

final class ConcertToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsFragment fragment;
    final Concert concert;

    ConcertToggleListener(SettingsFragment fragment, Concert concert) {
        this.fragment = fragment;
        this.concert = concert;
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton buttonView, boolean isChecked) {
        // The ticket URL serves as the notification id for the scheduler and for the saved enabled
        // flag.
        this.fragment.getPresenter().onNotificationToggled(this.concert.getTicketUrl(), isChecked);
    }
}
