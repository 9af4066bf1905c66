/*
 * Finds the row's location TextView by the item_food_list_place id when invoked;
 * FoodItemViewHolder wraps it in a Lazy, so the search runs once per row.
 */
package pl.welratec.woodstock.food;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.R;

final class PlaceViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final View itemView;

    PlaceViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) itemView.findViewById(R.id.item_food_list_place);
    }
}
