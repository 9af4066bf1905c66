/*
 * Keeps a gallery counter and progress bar in step with a position passed to b. For a real
 * position, b hides the progress bar and writes the 1-based position over the image count into the
 * counter. A position of -1 only blanks the counter and leaves the bar as it was. The view and
 * image list are captured at construction and are only read afterwards.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import pl.welratec.woodstock.ViewIds;

public final class GalleryPageChangeCallback extends ViewPager2.e_2 {
    final View view;
    /**
     * Only its size is read, and it serves as the counter's total.
     */
    final List images;

    @Override
    public void b(int position) {
        // -1 counts as no page: the counter is emptied and the progress bar is left alone.
        if (position == -1) {
            View view = this.view;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            TextView counter = (TextView) view.findViewById(ViewIds.dialog_product_gallery_counter);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counter, "view.dialog_product_gallery_counter");
            counter.setText("");
        } else {
            View view = this.view;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.dialog_product_gallery_progress_bar);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "view.dialog_product_gallery_progress_bar");
            // The bar is hidden once any real page is selected.
            progressBar.setVisibility(View.GONE);
            view = this.view;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            TextView counter = (TextView) view.findViewById(ViewIds.dialog_product_gallery_counter);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counter, "view.dialog_product_gallery_counter");
            // position + 1 is added as an int before the string is joined, so position 0 with 5
            // images shows "1/5" and position 4 shows "5/5".
            counter.setText(position + 1 + "/" + this.images.size());
        }

    }

    GalleryPageChangeCallback(View view, List images) {
        super();
        this.view = view;
        this.images = images;
    }
}
