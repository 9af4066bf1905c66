/*
 * Adapts Animator.AnimatorListener so a subclass implements only onEnd, which onAnimationEnd
 * calls; the start, cancel and repeat callbacks do nothing.
 */
package pl.welratec.woodstock.core.view;

import android.animation.Animator;

public abstract class AnimationEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animator) { }

    @Override
    public void onAnimationEnd(Animator animator) {
        onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animator) { }

    @Override
    public void onAnimationRepeat(Animator animator) { }

    public abstract void onEnd();
}
