/*
 * Records touch state on PostersView through setTouching, true on move and false on up;
 * PostersRepeatListener reads isTouching before advancing.
 */
package pl.welratec.woodstock.core.view;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class PostersTouchListener implements View.OnTouchListener {
  final PostersView postersView;

  PostersTouchListener(PostersView postersView) {
    this.postersView = postersView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    Intrinsics.a(event, "event");
    switch (event.getAction()) {
      // Action 2 is MotionEvent.ACTION_MOVE and 1 is ACTION_UP; every other action leaves the flag
      // unchanged.
      case 2:
        PostersView.setTouching(postersView, true);
        break;
      case 1:
        PostersView.setTouching(postersView, false);
        break;
      default:
    }

    // Returning false leaves the event unconsumed, so the view's own handling still runs.
    return false;
  }
}
