/*
 * Forwards a row tap to its adapter; -1 is RecyclerView.NO_POSITION, so taps on rows being removed
 * or not yet laid out are dropped.
 */
package pl.welratec.woodstock.food;

import android.view.View;

final class HolderClickListener implements View.OnClickListener {
    final FoodAdapter.FoodItemViewHolder holder;

    HolderClickListener(FoodAdapter.FoodItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        if (holder.getAdapterPosition() != -1) {
            FoodAdapter.FoodItemViewHolder clicked = holder;
            FoodAdapter.dispatchItemClick(clicked.getFoodAdapter(), clicked.getAdapterPosition());
        }
    }
}
