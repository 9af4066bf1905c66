/*
 * Fills stage rows in a RecyclerView from a list of PlacePresentation items. Each row shows the
 * place name, a tinted image and a background color, and reports the place id on click.
 * onBindViewHolder posts a StageImageLoader to the image view with the place's image string, and
 * the loader reaches this adapter's factory through getImageUrlFactory. Text and image take the
 * primary color. The background takes the place's own color, or the secondary color as a fallback.
 * The place list is held by reference, not copied.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.model.PlacePresentation;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class StageAdapter extends RecyclerView.Adapter<pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter.StageViewHolder> {
    public StageAdapter(UiConfig uiConfig, ImageRequestFactory imageUrlFactory, List<PlacePresentation> places, pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter.OnStageClickListener onPlaceClickListener) {
        super();
        this.uiConfig = uiConfig;
        this.imageUrlFactory = imageUrlFactory;
        this.places = places;
        this.listener = onPlaceClickListener;
    }

    /**
     * Static accessor that lets StageImageLoader build its image key with this adapter's factory.
     */
    public static final ImageRequestFactory getImageUrlFactory(pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter adapter) {
        return adapter.imageUrlFactory;
    }

    @Override
    public void onBindViewHolder(pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter.StageViewHolder holder, int i) {
        PlacePresentation place = this.places.get(i);
        String placeId = place.getId();
        String name = place.getName();
        String imageUri = place.getImage();
        String bgColor = place.getBackgroundColor();
        // the image is loaded once the view has been laid out and its width is known
        holder.getImage().post(new pl.welratec.woodstock.toplevel.home.view.adapter.StageImageLoader(this, imageUri, holder));
        holder.getName().setText(name);
        holder.getName().setTextColor(this.uiConfig.getPrimaryColor());
        holder.getImage().setColorFilter(this.uiConfig.getPrimaryColor());
        boolean noBackgroundColor;
        // A null or empty color string selects the fallback. Any other value must be a string
        // Color.parseColor accepts, such as "#FF8800", or parsing throws IllegalArgumentException.
        if (bgColor != null && bgColor.length() != 0) {
            noBackgroundColor = false;
        } else {
            noBackgroundColor = true;
        }

        if (noBackgroundColor) {
            holder.getView().setBackgroundColor(this.uiConfig.getSecondaryColor());
        } else {
            holder.getView().setBackgroundColor(Color.parseColor(bgColor));
        }

        // The click handler is replaced on every bind, so a recycled row reports only its current
        // place id.
        holder.bindClickListener(this.listener, placeId);
    }

    @Override
    public pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter.StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_stage, parent, false);
        return new pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter.StageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.places.size();
    }

    private final UiConfig uiConfig;
    private final ImageRequestFactory imageUrlFactory;
    private final List<PlacePresentation> places;
    private final OnStageClickListener listener;

    public interface OnStageClickListener {
        void onStageClick(String placeId);
    }

    public static final class StageViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private final ImageView image;
        private final TextView name;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getName() {
            return this.name;
        }

        public final View getView() {
            return this.view;
        }

        public final void bindClickListener(pl.welratec.woodstock.toplevel.home.view.adapter.StageAdapter.OnStageClickListener onPlaceClickListener, String placeId) {
            this.view.setOnClickListener(new pl.welratec.woodstock.toplevel.home.view.adapter.StageClickHandler(onPlaceClickListener, placeId));
        }

        public StageViewHolder(View view) {
            super(view);

            // The root view is kept so the background and the click listener cover the whole row.
            // The layout must hold an ImageView with id image and a TextView with id name.
            this.view = view;
            View child = this.view.findViewById(R.id.image);
            this.image = (ImageView) child;
            child = this.view.findViewById(R.id.name);
            this.name = (TextView) child;
        }
    }
}
