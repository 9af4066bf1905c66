/*
 * Finds the row's CardView by the item_food_card id when invoked; FoodItemViewHolder wraps it in a
 * Lazy, so the search runs only once per row.
 */
package pl.welratec.woodstock.food;

import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.R;

final class CardViewLookup extends Lambda<CardView> implements Function0<CardView> {
    final View itemView;

    CardViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final CardView invoke() {
        return (CardView) itemView.findViewById(R.id.item_food_card);
    }
}
