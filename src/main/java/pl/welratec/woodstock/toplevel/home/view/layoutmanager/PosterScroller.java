package pl.welratec.woodstock.toplevel.home.view.layoutmanager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller for the poster list: direction comes from the layout manager, speed from the
 * screen density.
 */
class PosterScroller extends LinearSmoothScroller {

    final PosterLayoutManager layoutManager;

    PosterScroller(PosterLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    // This controls the direction in which smoothScroll looks
    // for your view
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    //This returns the milliseconds it takes to
    //scroll one pixel.
    @Override
    protected float calculateSpeedPerPixel
    (DisplayMetrics displayMetrics) {
        // 50 ms per inch of travel. At 400 dpi that is 0.125 ms per pixel, so a 1000 px scroll
        // takes 125 ms.
        return 50f / displayMetrics.densityDpi;
    }
}
