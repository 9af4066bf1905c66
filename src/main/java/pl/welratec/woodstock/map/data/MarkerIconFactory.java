/*
 * Builds map marker icons for a map layer as a pair of bitmap descriptors, reusing pairs from
 * MarkerIconCache by image key. On a cache miss it renders the layer image into an ImageView of
 * the marker size, loading it with Glide and waiting for the result. It then draws that view twice
 * onto circle bitmaps, with the primary and accent colours swapped between background and tint.
 */
package pl.welratec.woodstock.map.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.concurrent.ExecutionException;

import androidx.core.util.Pair;
import app.model.MapLayer;
import app.text.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.map.model.CircleBitmapBuilder;

public final class MarkerIconFactory {
    private final UiConfig uiConfig;
    private final Context context;

    public MarkerIconFactory(Context context, UiConfig uiConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        this.context = context;
        this.uiConfig = uiConfig;
    }

    public final Pair<BitmapDescriptor, BitmapDescriptor> createMarker(MapLayer mapLayer) {
        Intrinsics.checkNotNullParameter(mapLayer, "place");
        // The lookup is by image key, so layers sharing an image share one icon pair. The pair is
        // written back on every call, whether it was a hit or a miss.
        Pair<BitmapDescriptor, BitmapDescriptor> marker = MarkerIconCache.INSTANCE.get(mapLayer.getImage());
        if (marker == null) {
            marker = loadMarkerImage(mapLayer.getImage());
        }
        MarkerIconCache.INSTANCE.put(mapLayer.getImage(), marker);
        return marker;
    }

    /**
     * Blocks the calling thread on Glide's future until the image is loaded. A null or empty
     * image, or a load that fails with either caught exception, leaves the ImageView empty, so
     * only the coloured circles are produced.
     */
    private Pair<BitmapDescriptor, BitmapDescriptor> loadMarkerImage(String str) {
        ImageView imageView = new ImageView(this.context);
        int dimension = (int) this.context.getResources().getDimension(R.dimen.map_marker_icon_size);
        int dpToPx = DensityUtils.dpToPx(this.context, 6.0f);
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(dimension, dimension));
        if (str != null) {
            try {
                if (str.length() > 0) {
                    ImageKey.Builder builderFor = ImageRequestFactory.Companion.builderFor(str);
                    builderFor.setWidth(dimension);
                    imageView.setImageDrawable((Drawable) com.bumptech.glide.Glide.with(this.context).load(builderFor.build()).submit(dimension, dimension).get());
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e2) {
                e2.printStackTrace();
            }
        }
        // The view is never attached to a window, so it has no size until this explicit layout;
        // draw needs that size.
        imageView.layout(0, 0, dimension, dimension);
        imageView.setColorFilter(this.uiConfig.getAccentColor());
        // The first bitmap is built with the primary colour and an accent tint on the icon; the
        // second swaps the two colours. The returned pair keeps that order.
        CircleBitmapBuilder circleBitmapBuilder = new CircleBitmapBuilder(dimension, dimension, this.uiConfig.getPrimaryColor());
        imageView.draw(circleBitmapBuilder.createCanvas());
        CircleBitmapBuilder circleBitmapBuilder2 = new CircleBitmapBuilder(dimension, dimension, this.uiConfig.getAccentColor());
        Canvas createCanvas = circleBitmapBuilder2.createCanvas();
        imageView.setColorFilter(this.uiConfig.getPrimaryColor());
        imageView.draw(createCanvas);
        Pair<BitmapDescriptor, BitmapDescriptor> markers = Pair.create(BitmapDescriptorFactory.fromBitmap(circleBitmapBuilder.getBitmap()), BitmapDescriptorFactory.fromBitmap(circleBitmapBuilder2.getBitmap()));

        Intrinsics.checkNotNullExpressionValue((Object) markers, "Pair.create(\n           \u2026elected.bitmap)\n        )");
        return markers;
    }
}
