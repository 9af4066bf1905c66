// Stand-in: com.yarolegovich.discretescrollview.DiscreteScrollView of DiscreteScrollView (not served by the registry).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that settles one item in its centre, the current item. Listeners hear
 * each new current item once the view has settled on it; the item transformer reshapes the items
 * by their distance from the centre while scrolling.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<?>> onItemChangedListeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;
    private int announcedItem = NO_POSITION;
    private boolean centrePending;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Items are always laid out horizontally by a plain LinearLayoutManager with
        // PagerSnapHelper, and attrs reach only RecyclerView. The library lays items out with its
        // own layout manager, whose orientation can be set to vertical through its XML attribute
        // or setOrientation.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformer();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View centred = snapHelper.findSnapView(layoutManager);
                    if (centred != null) {
                        currentItem = getChildAdapterPosition(centred);
                    }
                    announceCurrentItem();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        currentItem = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
        announcedItem = NO_POSITION;
        centrePending = true;
        super.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.add(onItemChangedListener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformer();
    }

    /**
     * Jumps to the item and centres it at the next layout, where the listeners hear of it.
     */
    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        announcedItem = NO_POSITION;
        centrePending = true;
        super.scrollToPosition(position);
    }

    /**
     * Scrolls until the item sits in the centre; it becomes the current item when the view settles.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        Adapter adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The speed is fixed at 100 ms per inch whatever the distance, which is 0.625 ms
                // per pixel at 160 dpi. The library instead times each move from its item
                // transition time, which setItemTransitionTimeMillis changes.
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (centrePending && currentItem != NO_POSITION) {
            View view = layoutManager.findViewByPosition(currentItem);
            if (view != null) {
                centrePending = false;
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                    scrollBy(distance[0], distance[1]);
                }
            }
        }
        applyItemTransformer();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            announceCurrentItem();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void announceCurrentItem() {
        if (currentItem == NO_POSITION || currentItem == announcedItem) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        if (holder == null) {
            return;
        }
        announcedItem = currentItem;
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, currentItem);
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float position = (childCentre - centre) / child.getWidth();
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
