/*
 * Routes a click on the dialog's close card to onCloseClick, which dismisses the dialog.
 * ButterKnife's debouncing listener drops a click that follows another one too closely.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
   final TentLocationDialog dialog;
   final TentLocationDialog_ViewBinding binding;

   CloseClickListener(TentLocationDialog_ViewBinding binding, TentLocationDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      this.dialog.onCloseClick();
   }
}
