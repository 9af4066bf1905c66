/*
 * Builds a poster carousel. The constructor inflates the gallery layout, binds postersList and
 * pageIndicator, wraps PosterAdapter in an InfiniteScrollAdapter and attaches the dot indicator;
 * binding must come first because setupScrolling and setAdapter use postersList. The slideshow
 * runs on a ValueAnimator that repeats forever, and each repeat advances the list by one through
 * PostersRepeatListener. A touch on the list stops the animator and a release restarts it, while
 * the shared touching flag lets a pending repeat skip its advance.
 */
package pl.welratec.woodstock.core.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter;

public final class PostersView extends LinearLayout {

    public DiscreteScrollView postersList;

    public RecyclerDotIndicator pageIndicator;

    /**
     * Holds the real posters; postersList sees it only through the infinite-scroll wrapper.
     */
    private final PosterAdapter adapter = new PosterAdapter();
    /**
     * Set by the touch listener on press and cleared on release, or by the repeat listener when it
     * skips an advance.
     */
    private boolean touching;
    private final ValueAnimator slideAnimator;

    public PostersView(Context context, AttributeSet attributes) {
        super(context, attributes);
        // The animated values are never read; only the repeat timing matters, so the duration is
        // the time between poster switches.
        slideAnimator = ValueAnimator.ofInt(0, 1).setDuration(8000);
        slideAnimator.setRepeatMode(ValueAnimator.RESTART);
        slideAnimator.setRepeatCount(ValueAnimator.INFINITE);

        inflate(context, R.layout.view_poster_gallery, this);
        ButterKnife.bind(this);

        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        setupScrolling();

        postersList.setAdapter(InfiniteScrollAdapter.wrap(adapter));
        pageIndicator.attachTo(postersList);
    }

    public void startSlideshow() {
        // Does nothing while the view is not shown.
        if (isShown()) {
            // Cancelling first makes the restart begin a full switch interval, so a release never
            // triggers an immediate advance.
            slideAnimator.cancel();
            slideAnimator.addListener(new PostersRepeatListener(this));
            slideAnimator.start();
        }
    }

    public void stopSlideshow() {
        if (isShown()) {
            // Listeners are removed before cancelling, so the repeat callback cannot fire again;
            // startSlideshow then adds a fresh one.
            slideAnimator.removeAllListeners();
            slideAnimator.cancel();
        }
    }

    public RecyclerDotIndicator getPageIndicator() {
        return pageIndicator;
    }

    public DiscreteScrollView getPostersList() {
        return postersList;
    }

    public void setColors(UiConfig uiConfig) {
        pageIndicator.setColors(uiConfig);
    }

    public void setPosters(List<? extends PosterPresentation> posters) {
        adapter.setPosters(posters);
    }

    public void setOnPosterClickListener(PosterAdapter.OnPosterClickListener onPosterClickListener) {
        adapter.setListener(onPosterClickListener);
    }

    public void setPageIndicator(RecyclerDotIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    /**
     * Changes the interval between automatic advances.
     */
    public void setPosterSwitchTime(long switchTime) {
        slideAnimator.setDuration(switchTime);
    }

    public void setPostersList(DiscreteScrollView postersList) {
        this.postersList = postersList;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupScrolling() {
        final com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder transformerBuilder =
                new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder();
        // Posters away from the centre are scaled down, no further than 92%.
        transformerBuilder.setMinScale(0.92f);
        postersList.setItemTransformer(transformerBuilder.build());

        postersList.setOnTouchListener(new PostersTouchListener());
    }

    /**
     * Counts the unwrapped adapter, so a single poster leaves the slideshow alone on touch.
     */
    private boolean hasMultiplePosters() {
        return adapter.getItemCount() >= 2;
    }

    /**
     * Compares against the wrapped adapter that postersList actually scrolls.
     */
    private boolean canScrollForward() {
        return postersList.getCurrentItem() < postersList.getAdapter().getItemCount() - 1;
    }

    private class PostersTouchListener implements OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent event) {
            // Every branch returns false, so the list still gets the event and scrolls normally.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (hasMultiplePosters()) {
                        stopSlideshow();
                        touching = true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (hasMultiplePosters()) {
                        startSlideshow();
                        touching = false;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }

    private static class PostersRepeatListener implements ValueAnimator.AnimatorListener {

        private final PostersView postersView;

        private PostersRepeatListener(PostersView postersView) {
            this.postersView = postersView;
        }

        public void onAnimationRepeat(Animator animation) {
            // Advances one position only when there is a next item and no touch is in progress;
            // otherwise this cycle is skipped and the flag cleared.
            if (postersView.canScrollForward() && !postersView.touching) {
                postersView.postersList.smoothScrollToPosition(postersView.postersList.getCurrentItem() + 1);
            } else {
                postersView.touching = false;
            }
        }

        public void onAnimationStart(Animator animation) {
        }

        public void onAnimationEnd(Animator animation) {
        }

        public void onAnimationCancel(Animator animation) {
        }
    }
}
