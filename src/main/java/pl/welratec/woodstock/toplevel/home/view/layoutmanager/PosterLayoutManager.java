/*
 * A LinearLayoutManager whose smooth scrolls go through PosterScroller, so scroll direction and
 * speed come from that class.
 */
package pl.welratec.woodstock.toplevel.home.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PosterLayoutManager extends LinearLayoutManager {
    private Context context;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each request, using the RecyclerView's context.
        PosterScroller scroller = new PosterScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    protected PosterLayoutManager() {
        super(null);
    }
}
