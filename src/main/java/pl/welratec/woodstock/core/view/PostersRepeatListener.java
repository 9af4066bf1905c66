/*
 * On every repeat of the animator it listens to, scrolls the posters list to the item after
 * getCurrentItem, but only when isTouching is false and both checkMultiplePosters and
 * checkCanScrollForward return true.
 */
package pl.welratec.woodstock.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PostersRepeatListener extends AnimatorListenerAdapter {
  final PostersView postersView;

  PostersRepeatListener(PostersView postersView) {
    this.postersView = postersView;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    if (!PostersView.isTouching(postersView)
        && PostersView.checkMultiplePosters(postersView)
        && PostersView.checkCanScrollForward(postersView)) {
      postersView.getPostersList()
          .smoothScrollToPosition(postersView.getPostersList().getCurrentItem() + 1);
    }
  }
}
