/*
 * Image view for one social media icon that takes its size from dimension resources for placement
 * in a LinearLayout and, when given an image id, loads that image with Glide. The second
 * constructor fills in Kotlin default arguments from a bit mask and then delegates to the first.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public final class SocialMediaView extends androidx.appcompat.widget.AppCompatImageView {
    public SocialMediaView(Context context, AttributeSet attrs, int defStyle, String imageUuid) {
        super(context, attrs, defStyle);

        Resources resources = context.getResources();
        int width = resources.getDimensionPixelSize(R.dimen.social_media_width);
        int height = resources.getDimensionPixelSize(R.dimen.social_media_height);
        int margin = resources.getDimensionPixelSize(R.dimen.social_media_horizontal_margin);

        // Width and height are fixed pixel sizes, and the same margin is applied on the left and
        // right only.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);

        // A null id leaves the view without an image; otherwise the request asks for the same
        // width that the layout params use.
        if (imageUuid != null) {
            ImageKey.Builder builder = ImageRequestFactory.Companion.builderFor(imageUuid);
            builder.setWidth(width);
            ImageKey imageKey = builder.build();

            Glide.with(context).load(imageKey).into(this);
        }
    }

    public SocialMediaView(Context context, AttributeSet attrs, int defStyle, String imageUuid, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces one argument with its default: bit 2 gives null attrs, bit 4 a
        // zero defStyle, bit 8 a null id; mask 10 drops attrs and the id but keeps defStyle.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle, (mask & 8) != 0 ? null : imageUuid);
    }
}
