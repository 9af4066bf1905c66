/*
 * Image view for one sponsor logo, padded and framed by the sponsor_border drawable, sized from
 * dimension resources for a LinearLayout row, and filled by Glide when an image id is given. The
 * mask constructor supplies Kotlin defaults and then delegates to the main constructor.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class SponsorView extends androidx.appcompat.widget.AppCompatImageView {
    public SponsorView(Context context, AttributeSet attrs, int defStyle, String imageUuid) {
        super(context, attrs, defStyle);

        int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.sponsor_width);
        int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.sponsor_height);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.sponsor_padding);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.sponsor_logo_margin);

        // Equal padding on all four sides keeps the logo inset from the border background that is
        // set next.
        setPadding(padding, padding, padding, padding);
        setBackground(ContextCompat.getDrawable(context, R.drawable.sponsor_border));

        // Item width and height are fixed; the logo margin is added on the left and right only, so
        // top and bottom spacing is left to the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);

        // With a null id no request is made; otherwise the image is requested at itemWidth, the
        // same width as the layout params.
        if (imageUuid != null) {
            ImageKey.Builder imageRequestBuilder = ImageRequestFactory.Companion.builderFor(imageUuid);
            imageRequestBuilder.setWidth(itemWidth);
            ImageKey imageKey = imageRequestBuilder.build();

            Glide.with(context).load(imageKey).into(this);
        }
    }

    public SponsorView(Context context, AttributeSet attrs, int defStyle, String imageUuid, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2, 4 and 8 of mask select the defaults for attrs, defStyle and imageUuid; mask 6
        // passes null attrs and a zero defStyle but keeps the given id.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle, (mask & 8) != 0 ? null : imageUuid);
    }
}
