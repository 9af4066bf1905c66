/*
 * Binds InfoFragment's header and pager fields from the inflated view and clears them on unbind.
 * Both views are looked up as required, so a layout missing either id fails at bind time rather
 * than later.
 */
package pl.welratec.woodstock.toplevel.info;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.navigationHeaderView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.info_navigation_header, "field 'navigationHeaderView'", NavigationHeaderView.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws, because the first one nulls target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationHeaderView = null;
    target.viewPager = null;
  }
}
