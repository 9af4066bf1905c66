/*
 * Debounced click handler for the favourites calendar header; the view binding installs it, and
 * each accepted click calls the fragment's onCalendarHeaderClick.
 */
package pl.welratec.woodstock.toplevel.profile.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarHeaderClickListener extends DebouncingOnClickListener {
  final FavoritesFragment_ViewBinding binding;
  final FavoritesFragment fragment;

  CalendarHeaderClickListener(FavoritesFragment_ViewBinding binding, FavoritesFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onCalendarHeaderClick();
  }
}
