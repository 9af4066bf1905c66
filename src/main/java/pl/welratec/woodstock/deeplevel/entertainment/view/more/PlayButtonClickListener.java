/*
 * Forwards clicks on the play button to EntertainmentMoreFragment.playYouTubeVideo. The debouncing
 * base class calls doClick and drops rapid repeated clicks.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.more;

import android.view.View;

class PlayButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EntertainmentMoreFragment_ViewBinding binding;

  final EntertainmentMoreFragment fragment;

  PlayButtonClickListener(EntertainmentMoreFragment_ViewBinding binding,
      EntertainmentMoreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.playYouTubeVideo();
  }
}
