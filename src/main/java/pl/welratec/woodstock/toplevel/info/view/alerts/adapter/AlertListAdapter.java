/*
 * Shows a list of event alerts as cards in a RecyclerView, filling each row from an EventItem and
 * colouring it from the shared UiConfig. Binding a row is also what marks an alert as seen: the
 * first bind of an unvisited item flips its visited flag and reports a key to the
 * AlertSeenListener. Row images are fetched through Glide from an ImageKey sized to the row's
 * image width. Every row is inflated from one layout and held in a CardViewHolder.
 */
package pl.welratec.woodstock.toplevel.info.view.alerts.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.toplevel.info.model.EventItem;

public class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.AlertViewHolder> {

    /**
     * Indexed directly by adapter position, so its size is the item count and its order is the
     * display order.
     */
    private List<EventItem> alerts;
    private final UiConfig uiConfig;
    private AlertSeenListener listener;

    public AlertListAdapter(List<EventItem> alerts, AlertSeenListener listener, UiConfig uiConfig) {
        this.alerts = alerts;
        this.listener = listener;
        this.uiConfig = uiConfig;
    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, int i) {
        final EventItem item = alerts.get(i);

        // The visited flag lives on the item itself, so the seen layer shows only on the first
        // bind after the item arrives unvisited; any later rebind of the same item hides it.
        if (item.isVisited()) {
            holder.seenLayer.setVisibility(View.GONE);
        } else {
            holder.seenLayer.setVisibility(View.VISIBLE);
            item.setVisited(true);
            // The reported key is the item id with the date's toString appended, so the same id
            // with a different date gives a different key.
            listener.onAlertSeen(item.getId() + item.getDate().toString());
        }

        // TextUtils.isEmpty covers both null and an empty string. In that case Glide is cleared,
        // so a recycled holder does not keep the previous row's image.
        if (!TextUtils.isEmpty(item.getImage())) {
            // The row's pixel width is put into the key so the requested image matches the slot it
            // fills.
            final int imageWidth = holder.image.getResources().getDimensionPixelSize(R.dimen.alert_list_item_image_width);

            final ImageKey.Builder builder = ImageRequestFactory.forPublicId(item.getImage());
            builder.setWidth(imageWidth);
            final ImageKey imageKey = builder.build();

            Glide.with(holder.image.getContext())
                    .load(imageKey)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(holder.image);
        } else {
            Glide.with(holder.image.getContext()).clear(holder.image);
        }

        holder.root.setBackgroundColor(uiConfig.getBackgroundColor());
        holder.name.setTextColor(uiConfig.getTextColor());
        holder.descriptionDivider.setBackgroundColor(uiConfig.getAccentColor());
        // The clock drawable is wrapped and mutated before tinting so the accent tint stays on
        // this copy and not on the drawable shared through resources.
        Drawable drawable = DrawableCompat.wrap(holder.date.getContext().getResources().getDrawable(R.drawable.ic_clock_10dp));
        DrawableCompat.setTint(drawable.mutate(), uiConfig.getAccentColor());
        holder.date.setText(item.getDate().toString("HH:mm, d MMMM YYYY"));
        holder.date.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        holder.descriptionDivider.setAlpha(0.4f);
        holder.description.setTextColor(uiConfig.getTextColor());
        holder.date.setTextColor(uiConfig.getAccentColor());
        holder.image.setColorFilter(uiConfig.getPrimaryColor());

        holder.name.setText(item.getName());

        // A link item keeps its description area even when the description is null or empty, in
        // which case the text set is just that value.
        if (item.isLink() || (item.getDescription() != null && !item.getDescription().isEmpty())) {
            holder.descriptionDivider.setVisibility(View.VISIBLE);
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(item.getDescription());
        } else {
            holder.descriptionDivider.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);
        }

    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.alert_list_item, viewGroup, false);
        // Both the view type and the row are ignored here: every row uses the same layout and
        // holder type.
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    /**
     * Caches the view lookups of one inflated alert_list_item, so binding does no findViewById
     * calls.
     */
    static class AlertViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final ImageView image;
        final TextView name;
        final TextView date;
        final TextView description;
        final View descriptionDivider;
        final View seenLayer;
        final View root;

        AlertViewHolder(View view) {
            super(view);
            root = view;
            cardView = view.findViewById(R.id.card);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            date = view.findViewById(R.id.date);
            description = view.findViewById(R.id.description);
            descriptionDivider = view.findViewById(R.id.description_divider);
            seenLayer = view.findViewById(R.id.alert_seen_layer);
        }
    }

    /**
     * clickableCard resolves the same R.id.card view as cardView.
     */
    static class CardViewHolder extends AlertViewHolder {
        final View clickableCard;

        CardViewHolder(View view) {
            super(view);
            clickableCard = view.findViewById(R.id.card);
        }
    }

    /**
     * After this the listener is null, and the next bind of an unvisited item would call through
     * it.
     */
    public void clearListener() {
        this.listener = null;
    }

    /**
     * Receives the key built in onBindViewHolder once per item that is bound while unvisited.
     */
    public interface AlertSeenListener {
        void onAlertSeen(String id);
    }
}
