/*
 * Forwards a click on the my-localization button to MapFragment.onMyLocalizationClick. The
 * debouncing base class collapses rapid repeated clicks into one doClick call.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLocalizationClickListener extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MyLocalizationClickListener(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMyLocalizationClick();
  }
}
