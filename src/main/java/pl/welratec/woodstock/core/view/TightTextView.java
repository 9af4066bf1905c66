/*
 * A TextView that measures once normally, then narrows itself to its widest text line plus
 * compound padding when that is smaller.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * A TextView that collapses to the width of its longest line if given too much horizontal space.
 */
public final class TightTextView extends androidx.appcompat.widget.AppCompatTextView {
    public TightTextView(Context context) {
        this(context, null);
    }

    public TightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the width of the widest laid-out line, or 0 when the layout has no lines.
     */
    private float getMaxLineWidth(Layout layout) {
        float maxWidth = 0.0f;
        int lines = layout.getLineCount();
        for (int i = 0; i < lines; i++) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i);
            }
        }
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Skipped when the width mode equals the tested constant, or before a text layout exists.
        if (MeasureSpec.getMode(widthMeasureSpec) != 1073741824 && getLayout() != null) {
            Layout layout = getLayout();
            int width = (int) Math.ceil((double) getMaxLineWidth(layout)) + (getCompoundPaddingLeft() + getCompoundPaddingRight());
            if (width < getMeasuredWidth()) {
                // A second pass with the narrower width also recomputes the height for that width.
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), heightMeasureSpec);
            }
        }
    }
}
