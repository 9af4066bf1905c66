/*
 * Adapter observer that calls indicator.attachTo(scrollView) again on each general onChanged
 * notification; range notifications such as item inserts keep AdapterDataObserver's empty defaults
 * and trigger nothing.
 */
package pl.welratec.woodstock.core.view;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class DotIndicatorObserver extends RecyclerView.AdapterDataObserver {
    final RecyclerDotIndicator indicator;
    final DiscreteScrollView scrollView;

    DotIndicatorObserver(RecyclerDotIndicator indicator, DiscreteScrollView scrollView) {
        this.indicator = indicator;
        this.scrollView = scrollView;
    }

    @Override
    public void onChanged() {
        this.indicator.attachTo(this.scrollView);
    }
}
