/*
 * Shows a list of days in a RecyclerView. Each row has a day-month label and a weekday name in the
 * primary colour over the background colour, plus a divider tinted from the divider colour. The
 * list passed to the constructor is kept and read by position, so changes to it appear only after
 * the adapter is notified. Tapping a row hands that row's DatePresentation to the listener.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.events.model.DatePresentation;

public class GalleryDaysAdapter extends RecyclerView.Adapter<GalleryDaysAdapter.GalleryDayViewHolder> {

    public interface GalleryDayListener {
        void onDayClick(DatePresentation day);
    }

    static class GalleryDayViewHolder extends RecyclerView.ViewHolder {
        final View itemView;
        final TextView dayNumberView;
        final TextView dayNameView;
        final View dividerView;

        GalleryDayViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dayNameView = (TextView) itemView.findViewById(R.id.day_name);
            dayNumberView = (TextView) itemView.findViewById(R.id.day_number);
            dividerView = itemView.findViewById(R.id.divider);
        }

        void bindClick(GalleryDayListener listener, DatePresentation day) {
            // The lambda captures the day, and each bind replaces the handler, so a recycled row
            // reports its current day rather than an earlier one.
            this.itemView.setOnClickListener(v -> listener.onDayClick(day));
        }
    }

    private List<DatePresentation> days;
    private GalleryDayListener listener;
    private final UiConfig colors;

    public GalleryDaysAdapter(UiConfig colors, List<DatePresentation> days, GalleryDayListener listener) {
        this.colors = colors;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final GalleryDayViewHolder holder, int position) {
        // Colours are applied on every bind as well as text, so a recycled row gets both again.
        DatePresentation gallery = days.get(position);
        holder.dayNumberView.setText(gallery.getDayMonth());
        holder.dayNumberView.setTextColor(colors.getPrimaryColor());
        holder.dayNameView.setText(gallery.getWeekdayName());
        holder.dayNameView.setTextColor(colors.getPrimaryColor());
        holder.itemView.setBackgroundColor(colors.getBackgroundColor());
        holder.dividerView.setBackgroundColor(app.text.ColorUtils.withAlpha(colors.getDividerColor(), 0.4F));
        holder.bindClick(listener, gallery);
    }

    @Override
    public GalleryDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_day, parent, false);
        return new GalleryDayViewHolder(eventView);
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now; the adapter holds the caller's list itself rather than a
        // copy.
        return days.size();
    }
}
