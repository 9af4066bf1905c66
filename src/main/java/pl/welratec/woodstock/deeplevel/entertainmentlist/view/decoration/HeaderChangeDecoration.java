package pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderChangeDecoration  extends RecyclerView.ItemDecoration {
    private HeaderChangeCallback callback;
    private org.joda.time.DateTime lastHeaderTag;

    public HeaderChangeDecoration(HeaderChangeCallback callback) {
        this.callback=callback;
    }

    // Notifies the callback when the date tagged on the first visible item changes.
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View child=parent.getChildAt(0);
        if(null!=child) {
            org.joda.time.DateTime tag= (org.joda.time.DateTime) child.getTag();
            // The first pass with a visible child always reports, so the callback gets an initial
            // value.
            if(null==lastHeaderTag) {
                callback.onHeaderChanged(tag);
            }

            // Later passes report only when the day differs; the tag is dereferenced here, so it must
            // be non-null.
            if(null!=lastHeaderTag&&!lastHeaderTag.withTimeAtStartOfDay().equals(tag.withTimeAtStartOfDay())) {
                callback.onHeaderChanged(tag);
            }
            lastHeaderTag=tag;
        }
    }

    public interface HeaderChangeCallback   {
       void onHeaderChanged(org.joda.time.DateTime tag);
    }
}
