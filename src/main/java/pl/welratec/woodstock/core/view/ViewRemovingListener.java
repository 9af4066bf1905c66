/*
 * Animator listener for SwipeCard's fly-out: when the animation ends, it reports the card to the
 * disappear listener and then detaches the view from its parent.
 */
package pl.welratec.woodstock.core.view;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

class ViewRemovingListener implements Animator.AnimatorListener {
    final SwipeCard card;
    final View view;

    ViewRemovingListener(SwipeCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) { }

    @Override
    public void onAnimationEnd(Animator animator) {
        // disappearListener must already be set, and the view is still attached when the listener
        // is notified.
        card.disappearListener.onCardDisappear((SwipeCard) view);
        ViewGroup parent = ((ViewGroup) view.getParent());
        // A view with no parent is skipped, so the removal step does nothing for a view already
        // detached.
        if (parent != null) {
            parent.removeView(view);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
