/*
 * Click handler for the calendar header that passes each click to the fragment's
 * onCalendarHeaderClick. The ButterKnife debouncing base class collapses rapid repeat clicks into
 * one.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarHeaderClickListener extends DebouncingOnClickListener {
  final EntertainmentListFragment_ViewBinding binding;

  final EntertainmentListFragment fragment;

  CalendarHeaderClickListener(EntertainmentListFragment_ViewBinding binding,
      EntertainmentListFragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCalendarHeaderClick();
  }
}
