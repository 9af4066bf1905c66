package pl.welratec.woodstock.toplevel.home.view.adapter;

import android.content.Context;

import c.b.a.e_2;

import pl.welratec.woodstock.support.ImageKey;

/**
 * Runs from post() on the image view so its width is measured. The placeId field holds the place's
 * image value, not its id.
 */
final class StageImageLoader implements Runnable {
    StageImageLoader(StageAdapter adapter, String placeId, StageAdapter.StageViewHolder holder) {
        this.adapter = adapter;
        this.placeId = placeId;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Only non-empty values start a load. Otherwise the view keeps whatever drawable it
        // already had.
        if (this.placeId.length() > 0) {
            ImageKey.Builder builder = StageAdapter.getImageUrlFactory(adapter).builderFor(this.placeId);
            // The request width is the laid-out pixel width of the image view.
            builder.setWidth(this.holder.getImage().getWidth());
            final ImageKey key = builder.build();
            Context context = this.holder.getImage().getContext();
            e_2.b(context.getApplicationContext()).a(key).a(new c.b.a.f.h_2().c()).a(this.holder.getImage());
        }

    }

    final StageAdapter adapter;
    final String placeId;
    final StageAdapter.StageViewHolder holder;
}
