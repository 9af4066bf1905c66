/*
 * Feeds a RecyclerView with seller rows and an optional header row at position 0. When a header is
 * set, each adapter position is one greater than its index in items, so counting, binding and
 * click dispatch all account for that shift; without a header, positions and indexes match. Seller
 * rows resolve their child views lazily, colour them from UiConfig and load the seller image
 * through Glide. Clicks travel from HolderClickListener through dispatchItemClick to the listener
 * set by the owner. setHeaderView does not notify the list, so a new header shows only after the
 * next refresh or attach.
 */
package pl.welratec.woodstock.food;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.ShopPresentation;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodViewHolder> {

    /**
     * Receives the seller of a clicked row; while it is null, clicks do nothing.
     */
    private Function1<? super ShopPresentation.Seller, Unit> itemClickListener;
    /**
     * When non-null, it occupies position 0 and shifts every seller row down by one.
     */
    private View headerView;
    /**
     * Owned by the adapter: setItems copies into it rather than keeping the caller's list.
     */
    private final List<ShopPresentation.Seller> items;
    private final UiConfig uiConfig;

    public FoodAdapter(UiConfig uiConfig) {
        super();
        this.uiConfig = uiConfig;
        this.items = new ArrayList<>();
    }

    // Lets the item click listener reach the private click handler.
    public static final void dispatchItemClick(FoodAdapter adapter, int position) {
        adapter.invokeItemClick(position);
    }

    /**
     * Maps an adapter position back to a seller index: with a header, position 3 picks
     * items.get(2).
     */
    private final void invokeItemClick(int position) {
        if (headerView != null) {
            position--;
        }
        Function1<? super ShopPresentation.Seller, Unit> listener = this.itemClickListener;
        if (listener != null) {
            listener.invoke(items.get(position));
        }
    }

    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public final void setItemClickListener(Function1<? super ShopPresentation.Seller, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Refills in place, then redraws everything; an empty list leaves only the header row, if one
     * is set.
     */
    public final void setItems(List<ShopPresentation.Seller> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FoodViewHolder viewHolder, int position) {
        // With a header, position 0 gives index -1, which the check skips, so the header is never
        // bound to a seller.
        int index = headerView != null ? position - 1 : position;
        if (index >= 0) {
            viewHolder.bind(items.get(index));
        }
    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 yields a header holder only when a header view exists; otherwise position 0 falls
        // back to a normal seller row.
        if (viewType == 1) {
            View view = headerView;
            if (view != null) {
                return new HeaderViewHolder(view);
            }
        }
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_list, parent, false);
        return new FoodItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The header counts as one extra row: 5 sellers with a header give 6.
        return this.headerView == null ? this.items.size() : this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 1 even without a header; onCreateViewHolder then builds an ordinary
        // row for it.
        return position == 0 ? 1 : 2;
    }

    public final UiConfig getUiConfig() {
        return uiConfig;
    }

    /**
     * Common base, so onCreateViewHolder can return either kind of row through a single type.
     */
    public abstract static class FoodViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(ShopPresentation.Seller seller);

        public FoodViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each child view is looked up on first access and then reused, and the whole row forwards
     * taps to the adapter.
     */
    public final class FoodItemViewHolder extends FoodViewHolder {
        private final Lazy cardView$delegate;
        private final Lazy imageView$delegate;
        private final Lazy locationPinView$delegate;
        private final Lazy locationView$delegate;
        private final Lazy tagsView$delegate;
        private final Lazy titleView$delegate;

        public FoodItemViewHolder(View itemView) {
            super(itemView);
            this.titleView$delegate = LazyKt.lazy(new TitleViewLookup(itemView));
            this.tagsView$delegate = LazyKt.lazy(new TagsViewLookup(itemView));
            this.locationView$delegate = LazyKt.lazy(new PlaceViewLookup(itemView));
            this.locationPinView$delegate = LazyKt.lazy(new PlacePinViewLookup(itemView));
            this.imageView$delegate = LazyKt.lazy(new ImageViewLookup(itemView));
            this.cardView$delegate = LazyKt.lazy(new CardViewLookup(itemView));
            // The listener reads the holder's position at click time, so a recycled holder reports
            // its current row.
            itemView.setOnClickListener(new HolderClickListener(this));
        }

        // The adapter that owns this holder.
        final FoodAdapter getFoodAdapter() {
            return FoodAdapter.this;
        }

        public final CardView getCardView() {
            Lazy delegate = this.cardView$delegate;
            return (CardView) delegate.getValue();
        }

        public final ImageView getImageView() {
            Lazy delegate = this.imageView$delegate;
            return (ImageView) delegate.getValue();
        }

        public final TextView getLocationView() {
            Lazy delegate = this.locationView$delegate;
            return (TextView) delegate.getValue();
        }

        public final ImageView getLocationPinView() {
            Lazy delegate = this.locationPinView$delegate;
            return (ImageView) delegate.getValue();
        }

        public final TextView getTagsView() {
            Lazy delegate = this.tagsView$delegate;
            return (TextView) delegate.getValue();
        }

        public final TextView getTitleView() {
            Lazy delegate = this.titleView$delegate;
            return (TextView) delegate.getValue();
        }

        @Override
        public void bind(ShopPresentation.Seller seller) {
            // Colours are set again on every bind, so a reused row always follows the current
            // UiConfig.
            getCardView().setCardBackgroundColor(FoodAdapter.this.getUiConfig().getCardColor());
            getTitleView().setTextColor(FoodAdapter.this.getUiConfig().getTitleColor());
            getTitleView().setText(seller.getName());
            boolean isEmpty = seller.getTags().isEmpty();
            int visible = 1;
            // Both branches set visibility, so a recycled holder never keeps the previous seller's
            // tag state.
            if (!isEmpty) {
                TextView tagsView = getTagsView();
                Context context = getTagsView().getContext();
                // The tag text is a styled spannable built from the seller and the config.
                tagsView.setText(FoodSpannablesKt.buildSellerSpannable(context, seller, FoodAdapter.this.getUiConfig()));
                getTagsView().setVisibility(View.VISIBLE);
            } else {
                getTagsView().setVisibility(View.GONE);
            }
            getLocationView().setTextColor(FoodAdapter.this.getUiConfig().getLocationColor());
            getLocationView().setText(seller.getLocation());
            getLocationPinView().setColorFilter(FoodAdapter.this.getUiConfig().getLocationColor());
            // The request carries the image slot's width in pixels, taken from the
            // item_food_list_image_width dimension.
            int dimensionPixelSize = getImageView().getResources().getDimensionPixelSize(R.dimen.item_food_list_image_width);
            String imageUrl = seller.getImageUrl();
            // A non-null, non-empty URL loads through Glide; a null or "" URL shows the bundled
            // placeholder drawable instead.
            if ((imageUrl != null && imageUrl.length() != 0 ? 0 : visible) == 0) {
                ImageKey.Builder builderFor = ImageRequestFactory.Companion.builderFor(seller.getImageUrl());
                builderFor.setWidth(dimensionPixelSize);
                ImageKey build = builderFor.build();
                // While loading, the view shows a solid tint-colour placeholder, then cross-fades
                // to the image; into() also replaces any earlier Glide request on this recycled
                // view.
                Glide.with(getImageView().getContext()).load(build).apply(new RequestOptions().placeholder(new ColorDrawable(FoodAdapter.this.getUiConfig().getTintColor()))).transition(DrawableTransitionOptions.withCrossFade()).into(getImageView());
            } else {
                getImageView().setImageResource(R.drawable.placeholder);
            }
        }
    }

    /**
     * Wraps the header view supplied from outside; bind does nothing, since the header shows no
     * seller data.
     */
    public static final class HeaderViewHolder extends FoodViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ShopPresentation.Seller seller) {
        }
    }
}
