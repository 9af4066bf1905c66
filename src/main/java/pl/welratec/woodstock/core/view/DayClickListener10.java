/*
 * Does the same job as DayClickCallback: each debounced click is cast to TextView by
 * Utils.castParam and passed to onDayClick of the held view, so both listeners route clicks to one
 * handler.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DayClickListener10 extends DebouncingOnClickListener {
    final TwoWeeksCalendarView_ViewBinding binding;
    final TwoWeeksCalendarView view;

    DayClickListener10(TwoWeeksCalendarView_ViewBinding binding, TwoWeeksCalendarView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p0) {
        this.view.onDayClick(Utils.castParam(p0, "doClick", 0, "onDayClick", 0, TextView.class));
    }
}
