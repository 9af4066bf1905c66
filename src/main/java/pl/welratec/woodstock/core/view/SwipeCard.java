/*
 * Abstract card view for a CardStack that the user drags sideways and flings off the screen. The
 * constructor inflates the subclass layout, derives the swipe thresholds from the screen width and
 * registers the card as its own touch listener. Touches are handled only after enableTouch and
 * only on the stack's last child. On release, if the card's centre lies beyond a threshold, a
 * fly-out starts; its ViewRemovingListener notifies the disappear listener and removes the card.
 * Otherwise the card springs back.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import pl.welratec.woodstock.screen.DisplayUtils;

public abstract class SwipeCard<T> extends FrameLayout implements View.OnTouchListener {

    /**
     * Touch-down point in the card's own coordinates; both the drag offset and the rotation
     * direction are measured from it.
     */
    private float downX;
    private float downY;
    private int screenWidth;

    private float leftThreshold;
    private float rightThreshold;

    private boolean dragging = false;

    private int margin;

    /**
     * False by default, so a new card ignores touches until enableTouch is called.
     */
    private boolean touchEnabled = false;

    private OnCardClickListener clickListener;
    private OnCardDraggingListener draggingListener;

    /**
     * Package-private because ViewRemovingListener reads it when a fly-out ends.
     */
    OnCardDisappearListener disappearListener;

    public SwipeCard(Context context) {
        this(context, null, 0);
    }

    public SwipeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // getLayoutResId runs during construction, before subclass field initializers, so it must
        // not read subclass fields.
        inflate(context, getLayoutResId(), this);
        screenWidth = DisplayUtils.getScreenWidth(context);
        // a card is swiped away when its centre passes the outer sixth of the screen
        leftThreshold = screenWidth * (1f / 6);
        // On a 1080-pixel-wide screen the thresholds come out at 180 and 900 pixels.
        rightThreshold = screenWidth * (5f / 6);
        margin = DisplayUtils.dpToPx(context, 16);

        setOnTouchListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnTouchListener(null);
    }

    protected abstract int getLayoutResId();

    public void enableTouch() {
        touchEnabled = true;
    }

    public void disableTouch() {
        touchEnabled = false;
    }

    protected abstract void bindCard(T data);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (touchEnabled) {
            // The parent must be a CardStack, or this cast throws.
            CardStack games = ((CardStack) view.getParent());
            SwipeCard currentCard = (SwipeCard) games.getChildAt(games.getChildCount() - 1);

            // Only the last child, which is drawn on top, reacts; lower cards fall through to the
            // default handling.
            if (currentCard != null && currentCard.equals(view)) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        view.clearAnimation();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // A horizontal distance of 100 with a vertical distance of 20 gives about
                        // 79 degrees and starts a drag; 20 and 100 give about 11 degrees and do
                        // not. onDragStart fires on every move that passes the test, not only the
                        // first.
                        float x = Math.abs(downX) - event.getX();
                        float y = Math.abs(downY - event.getY());
                        // a mostly horizontal movement starts the drag
                        if (Math.abs(Math.atan2(x, y) * (180 / Math.PI)) > 70) {
                            draggingListener.onDragStart();
                            dragging = true;
                        }

                        if (dragging) {
                            // getX is relative to the card, which moves with the finger, so adding
                            // the offset from the down point keeps the grab spot under the finger.
                            view.setX(view.getX() + event.getX() - downX);
                            updateRotation(view, view.getX());
                        }

                        return true;
                    case MotionEvent.ACTION_UP:
                        float dX = event.getX() - downX;
                        float dY = event.getY() - downY;

                        // Only exactly zero movement counts as a tap, and the click listener is
                        // optional.
                        if (clickListener != null && dX == 0 && dY == 0) {
                            clickListener.onCardClick(getTag());
                        }

                        if (isOnLeft(view)) {
                            flyOut(view, -screenWidth * 2);
                        } else if (isOnRight(view)) {
                            flyOut(view, screenWidth * 2);
                        } else {
                            resetPosition(view);
                        }

                        // draggingListener is called unconditionally on move, up and cancel, so it
                        // must be set before touch is enabled.
                        draggingListener.onDragEnd();
                        dragging = false;

                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        resetPosition(view);
                        draggingListener.onDragEnd();
                        dragging = false;

                        return true;
                }
                return super.onTouchEvent(event);
            }
        }

        return super.onTouchEvent(event);
    }

    private boolean isOnLeft(View view) {
        return (view.getX() + view.getWidth() / 2) < leftThreshold;
    }

    private boolean isOnRight(View view) {
        return (view.getX() + view.getWidth() / 2) > rightThreshold;
    }

    private void updateRotation(View view, float deltaX) {
        // A card at x 540 on a 1080-pixel screen gets 20 degrees.
        float rotation = (deltaX * 40) / screenWidth;

        // rotate the other way when the card was grabbed in its lower part
        int downSelector = view.getHeight() / 2;
        // With a height of 800 and a margin of 48 pixels, the cut-off is at y 304: a grab above it
        // tilts with the drag, and a grab below it tilts against the drag.
        if (downY < downSelector - margin * 2) {
            view.setRotation(rotation);
        } else {
            view.setRotation(-rotation);
        }
    }

    private void resetPosition(View view) {
        // Springs back to the parent's origin with no rotation over 300 ms.
        view.animate()
                .x(0)
                .y(0)
                .rotation(0)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300);
    }

    private void flyOut(View view, int endX) {
        view.animate()
                .x(endX)
                .y(0)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(300)
                .setListener(new ViewRemovingListener(this, view));
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        clickListener = listener;
    }

    public void setOnCardDraggingListener(OnCardDraggingListener listener) {
        draggingListener = listener;
    }

    /**
     * Always exits to the right and ignores touchEnabled.
     */
    public void swipeAway() {
        flyOut(this, screenWidth * 2);
    }

    public void setOnCardDisappearListener(OnCardDisappearListener listener) {
        disappearListener = listener;
    }

    interface OnCardDisappearListener {
        void onCardDisappear(SwipeCard card);
    }

    public interface OnCardClickListener {
        void onCardClick(Object object);
    }

    interface OnCardDraggingListener {
        void onDragEnd();

        void onDragStart();
    }
}
