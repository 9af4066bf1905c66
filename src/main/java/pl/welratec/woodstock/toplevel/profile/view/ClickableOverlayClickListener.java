/*
 * Debounced click handler for the overlay that updateListVisibility shows while the calendar panel
 * is expanded; each accepted click calls the fragment's onOutsideCalendarClick.
 */
package pl.welratec.woodstock.toplevel.profile.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickableOverlayClickListener extends DebouncingOnClickListener {
  final FavoritesFragment_ViewBinding binding;
  final FavoritesFragment fragment;

  ClickableOverlayClickListener(FavoritesFragment_ViewBinding binding, FavoritesFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onOutsideCalendarClick();
  }
}
