/*
 * Draws section headers for a list backed by a SectionAdapter and reserves space for them.
 * getItemOffsets adds a gap of header height above each item that starts a new section. onDrawOver
 * paints a header above the first visible item of every section. Header views are built, measured
 * and laid out once per section id and kept in a map for reuse.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
  private SectionAdapter adapter;

  private Map<Long, RecyclerView.ViewHolder> headerCache;

  public StickyHeaderItemDecoration(SectionAdapter adapter) {
    this.adapter=adapter;
    this.headerCache=new HashMap<>();
  }

  // Creates, binds and measures the header of a section once, then reuses it from the cache.
  private RecyclerView.ViewHolder getHeaderView(RecyclerView parent, int position) {
    long sectionId=adapter.getSectionId(position);
    if(headerCache.containsKey(sectionId)) {
      return headerCache.get(sectionId);
    }
    RecyclerView.ViewHolder viewHolder=adapter.createHeaderViewHolder(parent);
    View view=viewHolder.itemView;
    adapter.bindHeaderViewHolder(viewHolder,position);
    // Width is fixed to the list width and height is left unspecified, so the header takes its
    // natural height. getChildMeasureSpec subtracts the list padding and applies the header's
    // layout params.
    int widthSpec=View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(),View.MeasureSpec.EXACTLY);
    int heightSpec=View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(),View.MeasureSpec.UNSPECIFIED);
    int childWidth=ViewGroup.getChildMeasureSpec(widthSpec,parent.getPaddingLeft()+parent.getPaddingRight(),view.getLayoutParams().width);
    int childHeight=ViewGroup.getChildMeasureSpec(heightSpec,parent.getPaddingTop()+parent.getPaddingBottom(),view.getLayoutParams().height);
    view.measure(childWidth,childHeight);
    // Laying out at the origin makes getHeight valid for getItemOffsets. When drawing, the header
    // is placed by translating the canvas instead.
    view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
    headerCache.put(sectionId,viewHolder);
    return viewHolder;
  }

  /**
   * Compares with the previous item, so position must be at least 1.
   */
  private boolean isSectionStart(int position) {
    return (adapter.getSectionId(position-1))!=(adapter.getSectionId(position));
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position=parent.getChildAdapterPosition(view);
    int headerHeight=0;
    // Position 0 gets no gap. Example: section ids 3, 3, 5 give a gap only above position 2, equal
    // to the height of the section-5 header.
    if((position!=RecyclerView.NO_POSITION)&&(position!=0)&&isSectionStart(position)) {
      View headerView=getHeaderView(parent, position).itemView;
      headerHeight=headerView.getHeight();
    }
    outRect.set(0,headerHeight,0,0);
  }

  public void setAdapter(SectionAdapter adapter) {
    this.adapter=adapter;
  }

  // Draws a header above the first visible item of every section.
  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int count=parent.getChildCount();
    long previousHeaderId=-1;
    for(int i=0; i<count; i++) {
      View childView=parent.getChildAt(i);
      int position=parent.getChildAdapterPosition(childView);
      if(position!=RecyclerView.NO_POSITION) {
        long headerId=adapter.getSectionId(position);
        // Example: visible children with section ids 3, 3, 5 get headers above the first and third
        // child. The first child gets one even when it is not its section's start, so a section
        // scrolled partly off screen still shows its header.
        if(headerId!=previousHeaderId) {
          View headerView=getHeaderView(parent,position).itemView;
          canvas.save();
          int left=childView.getLeft();
          // The header sits directly above the child, at the child's y minus the header height,
          // which can be above the visible area for the topmost item.
          int top=((int)childView.getY())-headerView.getHeight();
          canvas.translate(left,top);
          headerView.setTranslationX(left);
          headerView.setTranslationY(top);
          headerView.draw(canvas);
          canvas.restore();
          previousHeaderId=headerId;
        }
      }
    }
  }
}
