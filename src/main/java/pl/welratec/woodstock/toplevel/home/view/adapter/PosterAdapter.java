/*
 * Shows posters as full-width cards in a RecyclerView, each with a rounded image loaded by Glide
 * and a click that reports the poster. The adapter owns its list, and setPosters replaces it
 * wholesale. onCreateViewHolder computes the card width and stores it in a field, which
 * onBindViewHolder then uses to size the image request. Binding therefore relies on a holder
 * having been created first.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.ScreenUtils;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterViewHolder> {
    public interface OnPosterClickListener {
        void onPosterClick(PosterPresentation poster);
    }

    private List<PosterPresentation> posters = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the rows. notifyDataSetChanged then rebinds every visible row.
     */
    public void setPosters(List<? extends PosterPresentation> posters) {
        this.posters.clear();
        this.posters.addAll(posters);
        this.notifyDataSetChanged();
    }

    public void setListener(pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter.OnPosterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter.PosterViewHolder holder, final int i) {
        final PosterPresentation poster = this.posters.get(i);
        // A null or empty image skips the request and shows the placeholder drawable directly.
        if (!TextUtils.isEmpty(poster.getImage())) {
            ImageKey.Builder builder = ImageRequestFactory.forPublicId(poster.getImage());
            builder.setWidth(this.width);
            ImageKey key = builder.build();
            // The application context ties the load to the app's lifecycle rather than the
            // screen's. The placeholder shows until the image arrives, corners are rounded with
            // radius 15 and margin 0, and Integer.MIN_VALUE for both sizes keeps the source size.
            com.bumptech.glide.Glide.with(holder.imageView.getContext().getApplicationContext()).load(key)
                    .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(15, 0))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).placeholder(R.drawable.placeholder)).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.placeholder);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PosterPresentation selectedPoster = PosterAdapter.this.posters.get(i);
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, the click is dropped.
                PosterAdapter.OnPosterClickListener currentListener = PosterAdapter.this.listener;
                if (currentListener != null) {
                    currentListener.onPosterClick(selectedPoster);
                }

            }
        });
    }

    @Override
    public pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter.PosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster, parent, false);
        int sideMarginPixelSize = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_side_margin);
        // The width is the screen width minus one side margin, for example 1080 - 48 = 1032
        // pixels. It is written into the inflated view's layout params so each card takes that
        // width.
        this.width = ScreenUtils.getScreenWidth(parent.getContext()) - sideMarginPixelSize;
        view.getLayoutParams().width = this.width;
        return new PosterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.posters.size();
    }

    private PosterAdapter.OnPosterClickListener listener;

    private int width;

    class PosterViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PosterViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
