package pl.welratec.lineapp.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Class that handles switching pages in view pager.
 * It is used instead of the default implementation of {@link ViewPager} in order to disable
 * any swipe events.
 * @param context context in which it is used.
 * @param attrs attribute set passed from layout.
 */
public final class StaticViewPager extends ViewPager {

    public StaticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepts, so child views always receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Touches are never consumed, so swipes cannot change pages; pages change only through
     * setCurrentItem.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
