/*
 * Scroll view whose interception of touch events can be turned off with setScrollable, so its
 * children receive those events instead.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public final class CustomObservableScrollView extends ObservableScrollView {
    private boolean scrollEnabled = true;

    public CustomObservableScrollView(Context context) {
        super(context);
    }

    public CustomObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, false is returned without calling super, so the view never
        // takes over a gesture from its children. Scrolling is enabled by default.
        return this.scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    public final void setScrollable(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
