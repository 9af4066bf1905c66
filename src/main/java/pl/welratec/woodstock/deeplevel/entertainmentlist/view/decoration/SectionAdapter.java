/*
 * Lets a header decoration ask which section a position belongs to, and create and bind that
 * section's header view.
 */
package pl.welratec.woodstock.deeplevel.entertainmentlist.view.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface SectionAdapter<T extends RecyclerView.ViewHolder> {
  long getSectionId(int position);

  T createHeaderViewHolder(ViewGroup parent);

  void bindHeaderViewHolder(T viewHolder, int position);

}
