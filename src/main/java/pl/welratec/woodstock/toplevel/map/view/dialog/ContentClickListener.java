/*
 * Routes a click on the dialog's content card to onContentClick, which dismisses the dialog.
 * ButterKnife's debouncing listener drops a click that follows another one too closely.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContentClickListener extends DebouncingOnClickListener {
   final TentLocationDialog dialog;
   final TentLocationDialog_ViewBinding binding;

   ContentClickListener(TentLocationDialog_ViewBinding binding, TentLocationDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void doClick(View view) {
      this.dialog.onContentClick();
   }
}
