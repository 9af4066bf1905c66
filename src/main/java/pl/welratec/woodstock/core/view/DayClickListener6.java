/*
 * Debounced click listener that calls onDayClick on the calendar view with the clicked view as a
 * TextView.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DayClickListener6 extends DebouncingOnClickListener {
  
  final TwoWeeksCalendarView_ViewBinding binding;
  
  final TwoWeeksCalendarView view;
  
  DayClickListener6(TwoWeeksCalendarView_ViewBinding binding, TwoWeeksCalendarView view) {
    this.binding = binding;
    this.view = view;
  }
  
  @Override
  public void doClick(View v) {
    // castParam performs the TextView cast and throws a descriptive error when the clicked view is
    // of another type.
    this.view.onDayClick(Utils.castParam(v, "doClick", 0, "onDayClick", 0, TextView.class));
  }
  
}
