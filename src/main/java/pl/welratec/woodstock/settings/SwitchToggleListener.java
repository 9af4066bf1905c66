/*
 * Click listener that flips a switch's checked state when another view is clicked, so a whole row
 * acts on the switch.
 */
package pl.welratec.woodstock.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

final class SwitchToggleListener implements View.OnClickListener {

    final SwitchCompat switchView;

    SwitchToggleListener(SwitchCompat switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onClick(View v) {
        // setChecked with a changed value fires the switch's own checked-change listener.
        switchView.setChecked(!switchView.isChecked());
    }
}
