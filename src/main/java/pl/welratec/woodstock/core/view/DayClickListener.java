/*
 * Forwards a debounced click on a day cell to TwoWeeksCalendarView.onDayClick, casting the clicked
 * view to TextView first.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DayClickListener extends DebouncingOnClickListener {
  final /* synthetic */ TwoWeeksCalendarView_ViewBinding binding;
  final /* synthetic */ TwoWeeksCalendarView calendarView;

  DayClickListener(TwoWeeksCalendarView_ViewBinding viewBinding, TwoWeeksCalendarView view) {
    super();
    this.binding = viewBinding;
    this.calendarView = view;
  }

  @Override
  public void doClick(View view) {
    // castParam throws if the clicked view is not a TextView, with a message naming doClick and
    // onDayClick.
    this.calendarView.onDayClick(Utils.castParam(view, "doClick", 0, "onDayClick", 0, TextView.class));
  }
}
