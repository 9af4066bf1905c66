/*
 * Binds LinkItem entries to reused or newly inflated grid cells styled from UiConfig; the click
 * listener lives in one field that every cell's click reads, so clearing it silences all cells at
 * once.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.toplevel.info.model.LinkItem;

/**
 * Grid of info pages: each card shows the page's icon and name at the given column width and
 * reports clicks to the listener until clearListener().
 */
public class FAQsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Kept as given, not copied; getCount and getItem read it directly.
     */
    private final List<LinkItem> faqs;
    private final UiConfig uiConfig;
    private final int columnWidth;
    private OnFaqClickListener listener;

    public FAQsAdapter(LayoutInflater inflater, List<LinkItem> faqs, OnFaqClickListener listener,
                       UiConfig uiConfig, int columnWidth) {
        this.inflater = inflater;
        this.faqs = faqs;
        this.listener = listener;
        this.uiConfig = uiConfig;
        this.columnWidth = columnWidth;
    }

    @Override
    public int getCount() {
        return faqs.size();
    }

    @Override
    public LinkItem getItem(int position) {
        return faqs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old content, so every field below is set again on each call.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.info_page_item, parent, false);
        final LinkItem faq = getItem(position);
        CardView card = view.findViewById(R.id.info_page_card);
        ImageView icon = view.findViewById(R.id.info_page_icon);
        TextView name = view.findViewById(R.id.info_page_name);

        card.setCardBackgroundColor(uiConfig.getBackgroundColor());
        name.setTextColor(uiConfig.getTextColor());
        name.setText(faq.getName());
        icon.setColorFilter(uiConfig.getPrimaryColor());
        // The icon becomes a columnWidth-sized square: with a width of 240 it is 240 by 240, and
        // the image is requested 240 wide.
        icon.getLayoutParams().width = columnWidth;
        icon.getLayoutParams().height = columnWidth;
        if (faq.getIcon() != null && !faq.getIcon().isEmpty()) {
            ImageKey.Builder builder = ImageRequestFactory.forPublicId(faq.getIcon());
            builder.setWidth(columnWidth);
            Glide.with(icon).load(builder.build()).into(icon);
        } else {
            // With no icon id the drawable is cleared, so a recycled cell does not keep the
            // previous item's icon.
            icon.setImageDrawable(null);
        }
        view.setOnClickListener(clicked -> {
            // Checked at click time, so clicks after clearListener do nothing.
            if (listener != null) {
                listener.onFaqClick(faq);
            }
        });
        return view;
    }

    public void clearListener() {
        listener = null;
    }

    public interface OnFaqClickListener {
        void onFaqClick(LinkItem faq);
    }
}
