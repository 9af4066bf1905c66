package pl.welratec.woodstock.deeplevel.entertainment.view.details;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes every click on the overlay to the fragment's onMapClick.
 */
class MapClickListener extends b_2 {
  final EntertainmentDetailsFragment_ViewBinding binding;
  final EntertainmentDetailsFragment fragment;

  MapClickListener(EntertainmentDetailsFragment_ViewBinding binding, EntertainmentDetailsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onMapClick();
  }
}
