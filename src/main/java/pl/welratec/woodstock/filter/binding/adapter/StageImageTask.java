/*
 * Loads a stage's picture into the row's ImageView with Glide, centre-cropped. The request is an
 * ImageKey built from the image value and the view's width.
 */
package pl.welratec.woodstock.filter.binding.adapter;

import pl.welratec.woodstock.presentation.model.StagePresentation;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

final class StageImageTask implements Runnable {
    final StagePresentation stage;
    final StageAdapter.StageViewHolder holder;

    StageImageTask(StagePresentation stagePresentation, StageAdapter.StageViewHolder stageViewHolder) {
        this.stage = stagePresentation;
        this.holder = stageViewHolder;
    }

    @Override
    public final void run() {
        CharSequence image = this.stage.getImage();
        // When the image is null or empty, nothing is loaded and the view's current drawable stays
        // in place.
        if (image != null && image.length() != 0) {
            ImageKey.Builder builder = ImageRequestFactory.Companion.builderFor(this.stage.getImage());
            // getWidth is read when the task runs, after StageAdapter posted it, not at bind time.
            builder.setWidth(this.holder.getImage().getWidth());
            ImageKey key = builder.build();
            com.bumptech.glide.Glide.with(this.holder.getImage().getContext())
                    .load(key)
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .into(this.holder.getImage());
        }
    }
}
