/*
 * Click listener on the map overlay that forwards each accepted tap to the fragment's onMapClick.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener drops repeated taps that arrive before the previous one
 * has been handled, so a double tap opens only one map fragment.
 */
class MapClickListener extends DebouncingOnClickListener {
  final EntertainmentDetailsFragment_ViewBinding binding;
  final EntertainmentDetailsFragment fragment;

  MapClickListener(EntertainmentDetailsFragment_ViewBinding binding, EntertainmentDetailsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMapClick();
  }
}
