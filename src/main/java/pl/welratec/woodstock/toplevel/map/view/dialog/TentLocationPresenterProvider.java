/*
 * Serves as the zero-argument Kotlin function behind TentLocationDialog's lazy presenter. invoke
 * asks PresenterFactory for a SelectionListener bound to the dialog and its activity.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.welratec.woodstock.map.view.SelectionListener;
import pl.welratec.woodstock.location.presenter.PresenterFactory;

final class TentLocationPresenterProvider extends Lambda<SelectionListener> implements Function0<SelectionListener> {
   final TentLocationDialog dialog;

   TentLocationPresenterProvider(TentLocationDialog dialog) {
      // Arity 0 matches Function0, which takes no arguments.
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final SelectionListener invoke() {
      return PresenterFactory.createCopyPresenter(dialog, dialog.getActivity());
   }
}
