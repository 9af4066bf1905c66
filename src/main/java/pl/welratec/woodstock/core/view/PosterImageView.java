package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView that takes up the whole available width and calculates its height based on the aspect ratio
 * of posters.
 */
public class PosterImageView extends androidx.appcompat.widget.AppCompatImageView {

    public PosterImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height follows from the measured width and ignores heightMeasureSpec: a 1080px width
        // gives 1080 / 1.55789 = 693px, truncated.
        int width = getMeasuredWidth();
        // Aspect ratio of the posters.
        setMeasuredDimension(width, (int) (width / 1.55789f));
    }
}
