/*
 * Forwards a click on the tent button to MapFragment.onMapTentActionClick. The debouncing base
 * class collapses rapid repeated clicks into one doClick call.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapTentClickListener extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MapTentClickListener(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMapTentActionClick();
  }
}
