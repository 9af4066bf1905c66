/*
 * Debounced click listener that hands the clicked view to onDayClick of the held view, after
 * Utils.castParam casts it to TextView; a clicked view of another type fails the cast and never
 * reaches onDayClick.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DayClickCallback extends DebouncingOnClickListener {
    final TwoWeeksCalendarView_ViewBinding binding;
    final TwoWeeksCalendarView view;

    DayClickCallback(TwoWeeksCalendarView_ViewBinding binding, TwoWeeksCalendarView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p0) {
        this.view.onDayClick(Utils.castParam(p0, "doClick", 0, "onDayClick", 0, TextView.class));
    }
}
