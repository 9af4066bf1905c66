/*
 * Click handler for a calendar day cell: it reads the holder's current adapter position and passes
 * the day at that index in the adapter's days list to the optional day-click listener.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;

final class DateClickListener implements View.OnClickListener {
  final CalendarFilterView.CalendarAdapter.DayViewHolder holder;

  DateClickListener(CalendarFilterView.CalendarAdapter.DayViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {
    Integer position = holder.getAdapterPosition();
    // -1 means the holder has no position in the adapter
    if (position == -1) {
      position = null;
    }
    // A holder with no position, or an adapter with no listener set, turns the click into a no-op.
    if (position != null) {
      int adapterPosition = position.intValue();
      CalendarFilterView.OnDayClickListener onDayClickListener = holder.getCalendarAdapter()
          .getOnDayClickListener();
      if (onDayClickListener != null) {
        onDayClickListener.onDayClick(holder.getCalendarAdapter().getDays()
            .get(adapterPosition));
      }
    }
  }
}
