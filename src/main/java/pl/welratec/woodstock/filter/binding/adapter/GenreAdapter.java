/*
 * Binds a list of GenrePresentation items to RecyclerView rows inflated from filter_genre, colours
 * each row from UiConfig, and shows a checked overlay on selected genres. onCreateViewHolder
 * inflates a row and wraps it in GenreViewHolder, which looks up its child views lazily through
 * the finder functions. onBindViewHolder fills the row, posts a GenreImageTask to load the picture
 * and attaches a GenreClickListener. Selection state lives on the GenrePresentation objects in the
 * list: the click listener flips that state, toggles the overlay through the static bridges, and
 * reports the genre id to OnGenreSelectListener.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.presentation.model.GenrePresentation;

public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {

    /**
     * The list is kept as given, not copied. Click listeners change the selected flag of its
     * elements in place, and getItemCount reads its size on each call.
     */
    private final List<GenrePresentation> genres;
    private final UiConfig uiConfig;
    private final OnGenreSelectListener listener;

    public GenreAdapter(UiConfig uiConfig, List<GenrePresentation> genres, OnGenreSelectListener onGenreSelectListener) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(onGenreSelectListener, "onGenreSelectListener");
        this.uiConfig = uiConfig;
        this.genres = genres;
        this.listener = onGenreSelectListener;
    }

    /**
     * These static bridges let GenreClickListener, a separate class in this package, reach the
     * private listener and the private overlay toggles.
     */
    public static final OnGenreSelectListener getListener(GenreAdapter adapter) {
        return adapter.listener;
    }

    public static final void showChecked(GenreAdapter adapter, GenreViewHolder holder) {
        adapter.showChecked(holder);
    }

    public static final void hideChecked(GenreAdapter adapter, GenreViewHolder holder) {
        adapter.hideChecked(holder);
    }

    /**
     * Every bound property, including overlay visibility, is set on each call because RecyclerView
     * reuses holders. Skipping one would let a recycled row keep the previous genre's text, colour
     * or checked state.
     */
    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GenrePresentation genre = this.genres.get(position);

        // The load is posted to the ImageView instead of running now, so GenreImageTask reads the
        // view's width later rather than during binding.
        holder.getImage().post(new GenreImageTask(genre, holder));

        holder.getImage().setColorFilter(uiConfig.getPrimaryColor());
        holder.getCard().setCardBackgroundColor(uiConfig.getSecondaryColor());
        holder.getName().setText(genre.getName());
        holder.getName().setTextColor(uiConfig.getPrimaryColor());
        holder.getDivider().setBackgroundColor(uiConfig.getDividerColor());

        // A new listener replaces the old one on every bind, so a reused card toggles the genre
        // now at this position.
        holder.getCard().setOnClickListener(new GenreClickListener(this, genre, holder));

        holder.getCheckedOverlay().setBackgroundColor(app.text.ColorUtils.withAlpha(uiConfig.getPrimaryColor(), 0.5f));
        holder.getCheckedIcon().setColorFilter(uiConfig.getSecondaryColor());

        // For example, a holder bound first to a selected genre gets the overlay VISIBLE. When it
        // is later rebound to an unselected genre, the else branch sets it to GONE again.
        if (genre.isSelected()) {
            showChecked(holder);
        } else {
            hideChecked(holder);
        }
    }

    /**
     * GONE takes the overlay out of layout. Only visibility changes here; the colours set during
     * bind stay as they are.
     */
    private void hideChecked(GenreViewHolder holder) {
        holder.getCheckedOverlay().setVisibility(View.GONE);
    }

    private void showChecked(GenreViewHolder holder) {
        holder.getCheckedOverlay().setVisibility(View.VISIBLE);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent is still
     * passed so the layout params resolve against it.
     */
    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_genre, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    /**
     * GenreClickListener calls this after flipping the genre's flag. It calls onGenreSelected when
     * the flag became true and onGenreDeselected when it became false, each time with the genre's
     * id.
     */
    public interface OnGenreSelectListener {
        void onGenreSelected(String id);

        void onGenreDeselected(String id);
    }

    /**
     * Holds the card as the row root and finds every other child view on first access. Each Lazy
     * runs its finder once and returns the cached view after that.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        // Property metadata for the lazily looked-up views.
        static final kotlin.reflect.KProperty[] properties;
        private final CardView card;
        private final kotlin.Lazy name$delegate;
        private final kotlin.Lazy image$delegate;
        private final kotlin.Lazy container$delegate;
        private final kotlin.Lazy divider$delegate;
        private final kotlin.Lazy checkedOverlay$delegate;
        private final kotlin.Lazy checkedIcon$delegate;

        static {
            kotlin.reflect.KProperty[] props = new kotlin.reflect.KProperty[6];
            PropertyReference1Impl nameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenreViewHolder.class), "name", "getName()Landroid/widget/TextView;");
            Reflection.property1(nameProperty);
            props[0] = nameProperty;
            PropertyReference1Impl imageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenreViewHolder.class), "image", "getImage()Landroid/widget/ImageView;");
            Reflection.property1(imageProperty);
            props[1] = imageProperty;
            PropertyReference1Impl containerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenreViewHolder.class), "container", "getContainer()Landroid/view/View;");
            Reflection.property1(containerProperty);
            props[2] = containerProperty;
            PropertyReference1Impl dividerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenreViewHolder.class), "divider", "getDivider()Landroid/view/View;");
            Reflection.property1(dividerProperty);
            props[3] = dividerProperty;
            PropertyReference1Impl checkedOverlayProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenreViewHolder.class), "checkedOverlay", "getCheckedOverlay()Landroid/view/View;");
            Reflection.property1(checkedOverlayProperty);
            props[4] = checkedOverlayProperty;
            PropertyReference1Impl checkedIconProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GenreViewHolder.class), "checkedIcon", "getCheckedIcon()Landroid/widget/ImageView;");
            Reflection.property1(checkedIconProperty);
            props[5] = checkedIconProperty;
            properties = props;
        }


        public GenreViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The root of filter_genre must be a CardView, or this cast throws ClassCastException.
            this.card = (CardView) itemView;
            // Only the finders are created here. No findViewById runs until the matching getter is
            // first called.
            this.name$delegate = kotlin.LazyKt.lazy(new NameFinder(itemView));
            this.image$delegate = kotlin.LazyKt.lazy(new ImageFinder(itemView));
            this.container$delegate = kotlin.LazyKt.lazy(new ContainerFinder(itemView));
            this.divider$delegate = kotlin.LazyKt.lazy(new DividerFinder(itemView));
            this.checkedOverlay$delegate = kotlin.LazyKt.lazy(new CheckedOverlayFinder(itemView));
            this.checkedIcon$delegate = kotlin.LazyKt.lazy(new CheckedIconFinder(itemView));
        }

        public final View getDivider() {
            kotlin.Lazy delegate = this.divider$delegate;
            kotlin.reflect.KProperty property = properties[3];
            return (View) delegate.getValue();
        }

        public final CardView getCard() {
            return this.card;
        }

        public final ImageView getImage() {
            kotlin.Lazy delegate = this.image$delegate;
            kotlin.reflect.KProperty property = properties[1];
            return (ImageView) delegate.getValue();
        }

        public final TextView getName() {
            kotlin.Lazy delegate = this.name$delegate;
            kotlin.reflect.KProperty property = properties[0];
            return (TextView) delegate.getValue();
        }

        public final View getCheckedOverlay() {
            kotlin.Lazy delegate = this.checkedOverlay$delegate;
            kotlin.reflect.KProperty property = properties[4];
            return (View) delegate.getValue();
        }

        public final ImageView getCheckedIcon() {
            kotlin.Lazy delegate = this.checkedIcon$delegate;
            kotlin.reflect.KProperty property = properties[5];
            return (ImageView) delegate.getValue();
        }
    }
}
