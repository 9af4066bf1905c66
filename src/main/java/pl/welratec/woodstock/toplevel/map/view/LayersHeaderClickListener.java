/*
 * Forwards a click on the layers header to MapFragment.onLayersHeaderClick. The debouncing base
 * class collapses rapid repeated clicks into one doClick call.
 */
package pl.welratec.woodstock.toplevel.map.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LayersHeaderClickListener extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  LayersHeaderClickListener(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLayersHeaderClick();
  }
}
