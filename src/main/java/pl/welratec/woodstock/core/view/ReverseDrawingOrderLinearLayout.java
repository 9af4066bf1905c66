/*
 * A LinearLayoutCompat that draws its children last to first, so earlier children appear on top of
 * later ones where they overlap.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * A view that draws children in inverse order.
 */
public final class ReverseDrawingOrderLinearLayout extends LinearLayoutCompat {
    public ReverseDrawingOrderLinearLayout(Context context) {
        this(context, null);
    }

    public ReverseDrawingOrderLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReverseDrawingOrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without this flag the framework ignores getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Maps drawing step i to the mirrored child: with 3 children the draw order is 2, 1, 0.
        return childCount - i - 1;
    }
}
