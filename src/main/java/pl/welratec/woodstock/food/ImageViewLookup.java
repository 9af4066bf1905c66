/*
 * Finds the row's ImageView by the item_food_list_image id when invoked; FoodItemViewHolder wraps
 * it in a Lazy, so the search runs only once per row.
 */
package pl.welratec.woodstock.food;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pl.welratec.woodstock.R;

final class ImageViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    final View itemView;

    ImageViewLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) itemView.findViewById(R.id.item_food_list_image);
    }
}
