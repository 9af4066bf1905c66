/*
 * Click handler for the area outside the calendar that passes each click to the fragment's
 * onOutsideCalendarClick. The ButterKnife debouncing base class collapses rapid repeat clicks into
 * one.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsideCalendarClickListener extends DebouncingOnClickListener {
  final EntertainmentListFragment_ViewBinding binding;

  final EntertainmentListFragment fragment;

  OutsideCalendarClickListener(EntertainmentListFragment_ViewBinding binding,
      EntertainmentListFragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onOutsideCalendarClick();
  }
}
