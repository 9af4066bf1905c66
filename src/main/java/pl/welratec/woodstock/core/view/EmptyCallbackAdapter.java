/*
 * Supplies no-op handlers for the up/cancel and down-motion callbacks of
 * ObservableScrollViewCallbacks, leaving the interface's remaining callbacks for subclasses.
 */
package pl.welratec.woodstock.core.view;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

public abstract class EmptyCallbackAdapter implements ObservableScrollViewCallbacks {
    @Override
    public void onUpOrCancelMotionEvent(ScrollState data) { }

    @Override
    public void onDownMotionEvent() { }
}
