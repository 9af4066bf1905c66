// Stand-in: com.yarolegovich.discretescrollview.InfiniteScrollAdapter of DiscreteScrollView (not served by the registry).
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so a DiscreteScrollView scrolls round it without end: with two items or more it
 * shows a very long run that repeats the wrapped items, starting in its middle. Changes of the
 * wrapped adapter's data go on to the scroll view, which then starts in the middle again.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final RecyclerView.Adapter<T> wrapped;
    private DiscreteScrollView scrollView;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                scrollToMiddle();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public int getRealItemCount() {
        return wrapped.getItemCount();
    }

    /**
     * The wrapped adapter's position of the scroll view's current item (NO_POSITION when none).
     */
    public int getRealCurrentPosition() {
        if (scrollView == null || scrollView.getCurrentItem() == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        return getRealPosition(scrollView.getCurrentItem());
    }

    private int getRealPosition(int position) {
        int count = getRealItemCount();
        return count == 0 ? RecyclerView.NO_POSITION : position % count;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (!(recyclerView instanceof DiscreteScrollView)) {
            throw new IllegalArgumentException("InfiniteScrollAdapter works only with DiscreteScrollView");
        }
        scrollView = (DiscreteScrollView) recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
        scrollToMiddle();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        scrollView = null;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        int count = getRealItemCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    private boolean isInfinite() {
        return getRealItemCount() > 1;
    }

    /** Starts at the first wrapped item nearest the middle of the run. */
    private void scrollToMiddle() {
        if (scrollView == null) {
            return;
        }
        if (isInfinite()) {
            int middle = Integer.MAX_VALUE / 2;
            scrollView.scrollToPosition(middle - middle % getRealItemCount());
        } else if (getRealItemCount() == 1) {
            scrollView.scrollToPosition(0);
        }
    }
}
