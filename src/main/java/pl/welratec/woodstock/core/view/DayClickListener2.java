/*
 * Debounced click listener for a calendar day view that forwards the click to
 * TwoWeeksCalendarView.onDayClick.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DayClickListener2 extends DebouncingOnClickListener {
  
  final TwoWeeksCalendarView_ViewBinding binding;
  
  final TwoWeeksCalendarView view;
  
  DayClickListener2(TwoWeeksCalendarView_ViewBinding binding, TwoWeeksCalendarView view) {
    this.binding = binding;
    this.view = view;
  }
  
  @Override
  public void doClick(View v) {
    // The view is cast to TextView through castParam, which throws a descriptive error if the type
    // does not match.
    this.view.onDayClick(Utils.castParam(v, "doClick", 0, "onDayClick", 0, TextView.class));
  }
  
}
