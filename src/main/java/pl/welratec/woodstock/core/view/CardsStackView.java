/*
 * Wraps a CardStack, a title and an action button inflated from a layout, set up from XML
 * attributes. It registers itself as the stack's drag and removal listener and passes those events
 * on to its own listeners. Removal events also carry this view's id, so one listener can serve
 * several stacks. Colors come from UiConfig.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.Styleables;
import pl.welratec.woodstock.config.UiConfig;

public class CardsStackView extends LinearLayout implements CardStack.CardStackListener, CardStack.CardStackRemovedListener {

    CardStack cardStack;
    ViewGroup container;
    Button action;
    TextView title;
    View actionTitleContainer;
    private CardsStackListener draggingListener;
    private CardsStackRemovedListener removedListener;

    public CardsStackView(Context context) {
        this(context, null);
    }

    public CardsStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardsStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.swipe_cards_view, this);
        // Binding has to come after inflate and before readAttributes, which writes through the
        // bound action, title, container and cardStack fields.
        ButterKnife.bind(this);

        readAttributes(context, attrs);

        cardStack.setOnCardDraggingListener(this);
        cardStack.setOnCardRemovedListener(this);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.CardsStackView, 0, 0);

        try {
            // Styleable indices: 0 action text, 1 show action (default true), 2 stack depth
            // (default 3), 3 title text, 4 show title (default true).
            action.setText(array.getString(0));
            boolean showAction = array.getBoolean(1, true);
            // A hidden action becomes INVISIBLE and keeps its space, while a hidden title below
            // becomes GONE.
            action.setVisibility(showAction ? View.VISIBLE : View.INVISIBLE);

            title.setText(array.getString(3));
            boolean showTitle = array.getBoolean(4, true);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

            // The shared container collapses only when both the action and the title are hidden.
            boolean hideActionTitle = !showAction && !showTitle;
            if (hideActionTitle) {
                actionTitleContainer.setVisibility(View.GONE);
            }

            int stackSize = array.getInteger(2, 3);
            cardStack.setStackDepth(stackSize);
        } finally {
            array.recycle();
        }
    }

    /**
     * Acts on the stack's last child, which is the top card, so the stack must hold at least one
     * card.
     */
    public void restoreTopCard() {
       ((SwipeCard) cardStack
               .getChildAt(cardStack.getChildCount() - 1))
               .swipeAway();
    }

    @Override
    public void onCardRemoved(SwipeCard card) {
        if (removedListener != null) {
            // getId() is this view's own id, which lets the listener tell stacks apart.
            removedListener.onCardRemoved(getId(), card);
        }
    }

    public final <T> void addCard(SwipeCard<T> editedCard, T item) {
        cardStack.addCard(editedCard, item);
    }

    public final <T> void insertCard(SwipeCard<T> editedCard, T item) {
        cardStack.insertCard(editedCard, item);
    }

    @Override
    public void onDragStart() {
        if (draggingListener != null) {
            draggingListener.onDragStart();
        }
    }

    @Override
    public void onDragEnd() {
        if (draggingListener != null) {
            draggingListener.onDragEnd();
        }
    }

    public void setColors(UiConfig uiConfig) {
        int titleColor = uiConfig.getTitleColor();
        title.setTextColor(titleColor);
        // An alpha of 128 out of 255 draws the action in the title color at about half opacity.
        action.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(titleColor, 128));
    }

    public void setOnCardDraggingListener(CardsStackListener listener) {
        draggingListener = listener;
    }

    public void setOnCardRemovedListener(CardsStackRemovedListener listener) {
        removedListener = listener;
    }

    public interface CardsStackListener {
        void onDragStart();

        void onDragEnd();
    }

    public interface CardsStackRemovedListener {
        void onCardRemoved(int cardsStackId, SwipeCard card);
    }
}
