/*
 * Butter Knife binding that looks up the header, pager and progress views in the source view by id
 * and stores them in the fragment's fields. findRequiredViewAsType fails if a view is missing or
 * has the wrong type. unbind clears those fields and the target reference.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;

public class EntertainmentFragment_ViewBinding implements Unbinder {
  private EntertainmentFragment target;

  public EntertainmentFragment_ViewBinding(EntertainmentFragment target, View source) {
    this.target = target;

    target.navigationHeaderView = Utils.findRequiredViewAsType(source, R.id.entertainment_navigation_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EntertainmentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationHeaderView = null;
    target.pager = null;
    target.progress = null;
  }
}
