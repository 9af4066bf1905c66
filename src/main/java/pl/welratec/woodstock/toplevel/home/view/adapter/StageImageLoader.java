/*
 * Runnable posted to a stage row's image view. It builds an image key from the given string
 * through the adapter's factory, sizes it to the view's width at run time, and loads it
 * center-cropped with Glide. An empty string clears the view instead.
 */
package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;

import pl.welratec.woodstock.support.ImageKey;

final class StageImageLoader implements Runnable {
    StageImageLoader(StageAdapter adapter, String placeId, StageAdapter.StageViewHolder holder) {
        this.adapter = adapter;
        // StageAdapter passes the place's image string here, not its id, so this field holds the
        // image value.
        this.placeId = placeId;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Only non-empty values start a load. Otherwise any earlier load on the view is
        // cleared so it shows no drawable.
        if (this.placeId.length() > 0) {
            ImageKey.Builder builder = StageAdapter.getImageUrlFactory(adapter).builderFor(this.placeId);
            builder.setWidth(this.holder.getImage().getWidth());
            final ImageKey key = builder.build();
            Context context = this.holder.getImage().getContext();
            // centerCrop scales the image to fill the view and crops whatever overflows.
            Glide.with(context.getApplicationContext()).load(key).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(this.holder.getImage());
        } else {
            Context context = this.holder.getImage().getContext();
            Glide.with(context.getApplicationContext()).clear(this.holder.getImage());
        }

    }

    final StageAdapter adapter;
    final String placeId;
    final StageAdapter.StageViewHolder holder;
}
