/*
 * Binds the view with id top_level_navigation into the activity's navigationView field. It fails
 * with a message naming the field if that view is missing or not a NavigationView. unbind nulls
 * the field and throws if called a second time.
 */
package pl.welratec.woodstock.toplevel.navigation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.lineapp.navigation.NavigationView;
import pl.welratec.woodstock.R;

public class TopLevelActivity_ViewBinding implements Unbinder {
  private TopLevelActivity target;

  public TopLevelActivity_ViewBinding(TopLevelActivity target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.top_level_navigation, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    TopLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
  }
}
