/*
 * Stacks swipeable cards in a FrameLayout, each new card going in at child index 0 so the last
 * child is the top card. Each card sits stepOffset lower and a fiftieth narrower per depth level.
 * Cards added at a depth of stackDepth or more stay GONE until a card above them is swiped away.
 * When a card disappears, the stack shows one hidden card and moves the remaining cards up a
 * level. Removal and drag events go on to the registered listeners.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import pl.welratec.woodstock.Styleables;
import pl.welratec.woodstock.screen.DisplayUtils;

public class CardStack extends FrameLayout implements SwipeCard.OnCardDisappearListener, SwipeCard.OnCardDraggingListener {

    private CardStackListener draggingListener;
    private CardStackRemovedListener removedListener;
    private int stepOffset;
    int stackDepth;
    public CardStack(Context context) {
        this(context, null);
    }

    public CardStack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        setupDefaults();
    }

    private void setupDefaults() {
        setClipChildren(false);

        // Vertical gap between depth levels: 4 dp converted to pixels, for example 8 px at 2x
        // density.
        stepOffset = DisplayUtils.dpToPx(getContext(), 4);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                Styleables.CardStack, 0, 0);

        try {
            // Index 1 of the CardStack styleable; 3 when the attribute is unset.
            stackDepth = array.getInteger(1, 3);
        } finally {
            array.recycle();
        }
    }

    @Override
    public void onCardDisappear(SwipeCard card) {
        // Scanning from the top down finds the hidden card nearest the visible ones and shows only
        // that one, so the visible count stays the same.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            SwipeCard child = (SwipeCard) getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                child.setVisibility(View.VISIBLE);
                break;
            }
        }

        // Skips the last child. depthLevel is 0 for index childCount - 2, so with 4 children index
        // 2 moves to y 0 and scaleX 1, and index 0 moves to y 2*stepOffset and scaleX 0.96.
        for (int i = getChildCount() - 2; i >= 0; i--) {
            SwipeCard child = (SwipeCard) getChildAt(i);
            int depthLevel = getChildCount() - 2 - i;

            // TopCardRevealListener receives this child's index and the removed card;
            // ViewPropertyAnimator starts these animations on its own, with no start() call.
            child.animate()
                    .x(0)
                    .y(depthLevel * stepOffset)
                    .scaleX(1 - depthLevel / 50f)
                    .rotation(0)
                    .setListener(new TopCardRevealListener(this, i, card))
                    .setInterpolator(new AnticipateOvershootInterpolator())
                    .setDuration(300);
        }

        if (removedListener != null) {
            removedListener.onCardRemoved(card);
        }
    }

    /**
     * Touch is enabled here only for a card added to an empty stack.
     */
    public <T> void addCard(SwipeCard<T> editedCard, T item) {
        if (getChildCount() == 0) {
            editedCard.enableTouch();
        }

        // The item is kept as the view's tag as well as being bound to the card's content.
        editedCard.setTag(item);
        editedCard.bindCard(item);

        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        // The new card's depth equals the number of cards already present, because it goes in
        // behind all of them. The fourth card gets index 3, y 3*stepOffset and scaleX 0.94.
        int index = getChildCount();

        addView(editedCard, 0, params);

        editedCard.animate()
                .x(0)
                .y(index * stepOffset)
                .scaleX(1 - index / 50f)
                .setInterpolator(new AnticipateOvershootInterpolator())
                .setDuration(300);

        editedCard.setOnCardDisappearListener(this);
        editedCard.setOnCardDraggingListener(this);

        // With the default depth of 3, the fourth and later cards start GONE and wait for
        // onCardDisappear to show them.
        if (index >= stackDepth) {
            editedCard.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a card behind the others as addCard does, but the card always starts GONE and touch is
     * left unchanged. CardVisibilityListener receives its depth index and the card when the
     * animation ends.
     */
    public <T> void insertCard(SwipeCard<T> editedCard, T item) {
        editedCard.setVisibility(View.GONE);

        editedCard.setTag(item);
        editedCard.bindCard(item);

        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        // One less than in addCard, since the count is read before adding. With 3 cards present
        // the new one animates to level 2; with an empty stack the index is -1, giving y
        // -stepOffset and scaleX 1.02.
        int index = getChildCount() - 1;

        addView(editedCard, 0, params);

        editedCard.animate()
                .x(0)
                .y(index * stepOffset)
                .scaleX(1 - index / 50f)
                .setInterpolator(new AnticipateOvershootInterpolator())
                .setDuration(300)
                .setListener(new CardVisibilityListener(this, index, editedCard));

        editedCard.setOnCardDisappearListener(this);
        editedCard.setOnCardDraggingListener(this);
    }

    @Override
    public void onDragEnd() {
        if (draggingListener != null) {
            draggingListener.onDragEnd();
        }
    }

    @Override
    public void onDragStart() {
        if (draggingListener != null) {
            draggingListener.onDragStart();
        }
    }

    public void setOnCardDraggingListener(CardStackListener draggingListener) {
        this.draggingListener = draggingListener;
    }

    public void setOnCardRemovedListener(CardStackRemovedListener removedListener) {
        this.removedListener = removedListener;
    }

    /**
     * Only cards added later use the new depth; cards already present keep their visibility.
     */
    public void setStackDepth(int depth) {
        this.stackDepth = depth;
    }

    interface CardStackListener {

        void onDragStart();

        void onDragEnd();
    }

    interface CardStackRemovedListener {
        void onCardRemoved(SwipeCard card);
    }
}
