/*
 * Fills a RecyclerView with shopping-cart rows. setItems replaces the adapter's own list and
 * rebinds every row. onCreateViewHolder inflates one item_shopping_cart layout per row, and
 * CartItemViewHolder.bind fills it from a single ShoppingCartItem: name, price, an optional
 * variant label and an image. Every colour comes from the UiConfig given to the constructor. The
 * remove icon on each row hands its item to the nullable onProductClick handler. Images load
 * through Glide using an ImageKey whose width comes from a dimension resource.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.core.view.TightTextView;
import pl.welratec.woodstock.cart.ShoppingCartItem;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {
    /**
     * Read by bind on every row for all colours, so a row always matches this config rather than
     * anything left in the layout.
     */
    private final UiConfig uiConfig;
    /**
     * The adapter owns this list. setItems copies the given elements into it, so later structural
     * changes to the caller's list are not shown until setItems is called again.
     */
    private final List<ShoppingCartItem> items = new ArrayList<>();
    /**
     * May be null, and then remove taps do nothing. RemoveProductClickListener reads it at click
     * time, so setting it after rows are bound still takes effect.
     */
    private kotlin.jvm.functions.Function1<? super ShoppingCartItem, kotlin.Unit> onProductClick;

    public final kotlin.jvm.functions.Function1<ShoppingCartItem, kotlin.Unit> getOnProductClick() {
        // Unchecked cast from the wildcard-typed field, so callers can invoke it directly with a
        // ShoppingCartItem.
        return (kotlin.jvm.functions.Function1<ShoppingCartItem, kotlin.Unit>) this.onProductClick;
    }

    public final UiConfig getUiConfig() {
        return this.uiConfig;
    }

    public final void setOnProductClick(kotlin.jvm.functions.Function1<? super ShoppingCartItem, kotlin.Unit> onProductClick) {
        this.onProductClick = onProductClick;
    }

    public final void setItems(List<ShoppingCartItem> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // Clear then addAll replaces the contents completely; an empty list gives zero rows.
        // notifyDataSetChanged rebinds all visible rows without computing a diff.
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    public CartItemAdapter(UiConfig uiConfig) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        this.uiConfig = uiConfig;
    }

    @Override
    public void onBindViewHolder(CartItemAdapter.CartItemViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the same list whose size getItemCount reports, so it stays in range as
        // long as items changes only through setItems.
        holder.bind(this.items.get(position));
    }

    @Override
    public CartItemAdapter.CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rowView, "rowView");
        return new CartItemAdapter.CartItemViewHolder(rowView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inner class, so bind can reach the adapter's uiConfig and RemoveProductClickListener can
     * reach onProductClick through the adapter field.
     */
    public final class CartItemViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached by click listeners created for this holder.
        final CartItemAdapter adapter = CartItemAdapter.this;

        public final void bind(ShoppingCartItem item) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            // bind sets every colour, text and visibility on each call, because recycled rows
            // still hold whatever the previous item left there.
            View itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((CardView) itemView.findViewById(ViewIds.item_shopping_cart_card)).setCardBackgroundColor(CartItemAdapter.this.getUiConfig().getBackgroundColor());
            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((TextView) itemView.findViewById(ViewIds.item_shopping_cart_name)).setTextColor(CartItemAdapter.this.getUiConfig().getTextColor());
            itemView = this.itemView;

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView nameView = (TextView) itemView.findViewById(ViewIds.item_shopping_cart_name);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameView, "itemView.item_shopping_cart_name");
            nameView.setText(item.getName());
            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The price gets an accent tint list here and an accent background colour below, with
            // its text in the background colour. The result is background-coloured text on an
            // accent block.
            ColorStateList tint = ColorStateList.valueOf(CartItemAdapter.this.getUiConfig().getAccentColor());
            androidx.core.view.ViewCompat.setBackgroundTintList((TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_price), tint);
            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_price)).setTextColor(CartItemAdapter.this.getUiConfig().getBackgroundColor());
            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_price)).setBackgroundColor(CartItemAdapter.this.getUiConfig().getAccentColor());
            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView priceView = (TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_price);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(priceView, "itemView.item_shopping_cart_price");
            priceView.setText(item.getPrice());
            // The remove icon is tinted with the accent colour through a colour filter.
            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((ImageView) itemView.findViewById(ViewIds.item_shopping_card_remove)).setColorFilter(CartItemAdapter.this.getUiConfig().getAccentColor());
            itemView = this.itemView;
            // A new listener is built on each bind and captures this item, so a recycled row
            // reports the item it currently shows, not an earlier one.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((ImageView) itemView.findViewById(ViewIds.item_shopping_card_remove)).setOnClickListener(new RemoveProductClickListener(this, item));
            String variant = item.getProductVariantName();
            // A null variant hides the variant view. A non-null one makes it visible and gives it
            // the label colours.
            if (variant != null) {
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                TextView variantView = (TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_variant);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(variantView, "itemView.item_shopping_cart_variant");
                variantView.setVisibility(View.VISIBLE);
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                variantView = (TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_variant);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(variantView, "itemView.item_shopping_cart_variant");
                variantView.setText(variant);
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ((TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_variant)).setTextColor(CartItemAdapter.this.getUiConfig().getLabelTextColor());
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ((TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_variant)).setBackgroundColor(CartItemAdapter.this.getUiConfig().getLabelBackgroundColor());
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                tint = ColorStateList.valueOf(CartItemAdapter.this.getUiConfig().getLabelTintColor());
                androidx.core.view.ViewCompat.setBackgroundTintList((TightTextView) itemView.findViewById(ViewIds.item_shopping_cart_variant), tint);
            } else {
                // Hiding the view matters for recycled rows that last showed a variant; GONE also
                // frees its layout space.
                this.itemView.findViewById(ViewIds.item_shopping_cart_variant).setVisibility(View.GONE);
            }

            itemView = this.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The pixel width comes from a dimension resource, so the ImageKey asks for an image
            // of that fixed width, independent of the view's measured size.
            int width = itemView.getResources().getDimensionPixelSize(R.dimen.item_food_list_image_width);
            CharSequence imageUrl = item.getImage();
            // A null or empty image string takes the else branch and gets the static placeholder,
            // with no request made.
            if (imageUrl != null && imageUrl.length() != 0) {
                ImageKey.Builder builder = ImageRequestFactory.Companion.builderFor(item.getImage());
                builder.setWidth(width);
                ImageKey imageKey = builder.build();
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // A solid accent-coloured drawable shows until loading finishes, then the image
                // cross-fades in.
                com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(itemView.getContext()).load(imageKey).apply(new com.bumptech.glide.request.RequestOptions().placeholder(new ColorDrawable(CartItemAdapter.this.getUiConfig().getAccentColor()))).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Object target = request.into((ImageView) itemView.findViewById(ViewIds.item_shopping_cart_list_image));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(target, "Glide.with(itemView.cont\u2026shopping_cart_list_image)");
            } else {
                itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Clearing cancels any Glide request still pending for this ImageView from an
                // earlier bind, so a late load cannot replace the placeholder set next.
                com.bumptech.glide.Glide.with(itemView.getContext()).clear((ImageView) itemView.findViewById(ViewIds.item_shopping_cart_list_image));
                ((ImageView) itemView.findViewById(ViewIds.item_shopping_cart_list_image)).setImageResource(R.drawable.placeholder);
            }

        }

        public CartItemViewHolder(View itemView) {
            super(itemView);
            // The Kotlin null check runs after super(itemView), because a Java constructor must
            // call super first.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
