package pl.welratec.woodstock.deeplevel.entertainmentlist.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click listener for the calendar header; every click is forwarded to onCalendarHeaderClick on the
 * held fragment.
 */
class CalendarHeaderClickListener extends b_2 {
  final EntertainmentListFragment_ViewBinding binding;

  final EntertainmentListFragment fragment;

  CalendarHeaderClickListener(EntertainmentListFragment_ViewBinding binding,
      EntertainmentListFragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void a(View view) {
    fragment.onCalendarHeaderClick();
  }
}
