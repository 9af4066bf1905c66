/*
 * Animator listener that makes the given card visible when the animation ends, but only if its
 * index is below the stack's stackDepth; the start, cancel and repeat callbacks are ignored.
 */
package pl.welratec.woodstock.core.view;

import android.animation.Animator;
import android.view.View;

class CardVisibilityListener implements Animator.AnimatorListener {
    final CardStack stack;
    final int index;
    final SwipeCard card;

    CardVisibilityListener(CardStack stack, int index, SwipeCard card) {
        this.stack = stack;
        this.index = index;
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A card at index stackDepth or above keeps whatever visibility it already had.
        if (index < stack.stackDepth) {
            card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
