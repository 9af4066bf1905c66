/*
 * Binds a list of NewsItem objects to RecyclerView rows inflated from news_list_item, and shows an
 * image, a name, a formatted description and a date in each row. onCreateViewHolder inflates the
 * row and also stores the screen width in themeColor. onBindViewHolder then passes that value as
 * the requested width when it builds the image key for Glide. Each bind attaches the click handler
 * again, so the listener receives the item the recycled row currently shows.
 */
package pl.welratec.woodstock.toplevel.info.view.news.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.Transformation;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.ScreenUtils;
import pl.welratec.woodstock.toplevel.info.model.NewsItem;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private List<NewsItem> items;

    private OnNewsClickListener listener;

    private int themeColor;

    public NewsAdapter(List<NewsItem> items, OnNewsClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, parent, false);

        // This runs again every time a holder is created. onBindViewHolder reads the value as the
        // image width, and RecyclerView always creates a holder before it binds one.
        themeColor = ScreenUtils.getScreenWidth(parent.getContext());
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        NewsItem item = items.get(position);
        String imagePublicId = item.getImage();
        // An empty id hides the image view. The other branch sets it VISIBLE again, because a
        // recycled row may have been hidden by an earlier bind.
        if (imagePublicId.isEmpty()) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(imagePublicId)) {
                ImageKey.Builder iconBuilder = ImageRequestFactory.forPublicId(imagePublicId);
                iconBuilder.setWidth(themeColor);
                ImageKey key = iconBuilder.build();
                // CenterCrop runs before the rounded-corners transformation, in array order.
                // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the image is not resized to
                // fit the view.
                com.bumptech.glide.Glide.with(holder.image.getContext())
                        .load(key)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().placeholder(R.color.colorControlHighlight)
                                .transform(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(0, 15)})
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .into(holder.image);
            } else {
                holder.image.setImageResource(R.drawable.placeholder);
            }
        }
        holder.name.setText(item.getName());
        holder.description.setText(item.getFormattedDescription());
        // The pattern gives hours and minutes, then the day, the full month name and the year.
        holder.date.setText(item.getDate().toString("HH:mm   d MMMM YYYY"));
        // This is bound again on every bind, since the holder is reused for other positions and
        // must not report a stale item.
        holder.bindClick(listener, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        final TextView name;

        final TextView date;

        final TextView description;

        final View itemView;

        NewsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = (ImageView) itemView.findViewById(R.id.image);
            name = (TextView) itemView.findViewById(R.id.name);
            date = (TextView) itemView.findViewById(R.id.date);
            description = (TextView) itemView.findViewById(R.id.description);
        }

        void bindClick(final OnNewsClickListener listener, final NewsItem item) {
            itemView.setOnClickListener(view -> listener.onNewsClick(item));
        }
    }

    public interface OnNewsClickListener {

        void onNewsClick(NewsItem item);
    }
}
