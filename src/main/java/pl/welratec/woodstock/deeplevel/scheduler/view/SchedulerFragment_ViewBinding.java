/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package pl.welratec.woodstock.deeplevel.scheduler.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.lineapp.scheduler.SchedulerView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.core.view.CalendarFilterView;

public final class SchedulerFragment_ViewBinding implements Unbinder {
    private SchedulerFragment target;

    public SchedulerFragment_ViewBinding(SchedulerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these views fails at binding time.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.scheduler_header, "field 'navigationView'", NavigationHeaderView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.scheduler_calendar, "field 'calendarView'", CalendarFilterView.class);
        target.schedulerView = Utils.findRequiredViewAsType(source, R.id.scheduler_view, "field 'schedulerView'", SchedulerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SchedulerFragment target = this.target;
        // A second unbind throws; target is cleared first, so the fields below are nulled only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the destroyed views be collected while the fragment
        // object lives on.
        target.navigationView = null;
        target.calendarView = null;
        target.schedulerView = null;
        target.progress = null;
    }
}
