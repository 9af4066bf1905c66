/*
 * Binds an AlertsFragment's list, progress and empty-state fields to views under a given root, and
 * clears them again on unbind; a binding can be unbound only once.
 */
package pl.welratec.woodstock.toplevel.info.view.alerts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.woodstock.R;

public class AlertsFragment_ViewBinding implements Unbinder {
    private AlertsFragment target;

    public AlertsFragment_ViewBinding(AlertsFragment alertsFragment, View view) {
        this.target = alertsFragment;
        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in its message.
        alertsFragment.alerts = Utils.findRequiredViewAsType(view, R.id.alerts, "field 'alerts'", RecyclerView.class);
        alertsFragment.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        alertsFragment.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_state, "field 'emptyView'", EmptyStateView.class);
    }

    @Override
    public void unbind() {
        AlertsFragment alertsFragment = this.target;
        if (alertsFragment != null) {
            // The target is cleared first, so a second unbind reaches the exception below.
            this.target = null;
            alertsFragment.alerts = null;
            alertsFragment.progress = null;
            alertsFragment.emptyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
