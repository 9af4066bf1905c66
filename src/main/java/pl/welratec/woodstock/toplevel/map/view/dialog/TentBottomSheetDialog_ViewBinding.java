/*
 * Fills the four button fields of TentBottomSheetDialog from its inflated layout. Unlike the map
 * fragment's binding, it attaches no click listeners, because the dialog attaches its own in
 * onViewCreated.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.welratec.woodstock.R;

public final class TentBottomSheetDialog_ViewBinding implements Unbinder {
  private TentBottomSheetDialog target;

  public TentBottomSheetDialog_ViewBinding(TentBottomSheetDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view is not a Button.
    target.pitchTent = Utils.findRequiredViewAsType(source, R.id.tent_bottom_sheet_pitch_tent, "field 'pitchTent'", Button.class);
    target.foldTent = Utils.findRequiredViewAsType(source, R.id.tent_bottom_sheet_fold_tent, "field 'foldTent'", Button.class);
    target.shareTent = Utils.findRequiredViewAsType(source, R.id.tent_bottom_sheet_share_tent, "field 'shareTent'", Button.class);
    target.navigateToTent = Utils.findRequiredViewAsType(source, R.id.tent_bottom_sheet_navigate_to_tent, "field 'navigateToTent'", Button.class);
  }

  @Override
  public void unbind() {
    TentBottomSheetDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pitchTent = null;
    target.foldTent = null;
    target.shareTent = null;
    target.navigateToTent = null;
  }
}
