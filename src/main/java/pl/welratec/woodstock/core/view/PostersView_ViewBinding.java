/*
 * Looks up the gallery list and its page indicator by id in the given root view and writes them
 * into PostersView's public fields. unbind clears those fields and the target; it works once, and
 * a second call throws IllegalStateException. findRequiredViewAsType throws if a view is missing
 * or has another type.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import pl.welratec.woodstock.R;

public final class PostersView_ViewBinding implements Unbinder {
  private PostersView target;

  public PostersView_ViewBinding(PostersView postersView, View view) {
    this.target = postersView;
    postersView.postersList = Utils.findRequiredViewAsType(view, R.id.poster_gallery_list, "field 'postersList'", DiscreteScrollView.class);
    postersView.pageIndicator = Utils.findRequiredViewAsType(view, R.id.poster_gallery_page_indicator, "field 'pageIndicator'", RecyclerDotIndicator.class);
  }

  @Override
  public void unbind() {
    PostersView postersView = this.target;
    if (postersView != null) {
      this.target = null;
      postersView.postersList = null;
      postersView.pageIndicator = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
