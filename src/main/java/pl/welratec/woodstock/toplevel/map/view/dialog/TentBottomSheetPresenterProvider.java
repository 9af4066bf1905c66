/*
 * Serves as a zero-argument Kotlin function that builds the bottom sheet's tent presenter. Each
 * invoke asks PresenterFactory for a new Refreshable, bound to the sheet and its activity.
 */
package pl.welratec.woodstock.toplevel.map.view.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.welratec.woodstock.map.view.Refreshable;
import pl.welratec.woodstock.location.presenter.PresenterFactory;

final class TentBottomSheetPresenterProvider extends Lambda<Refreshable> implements Function0<Refreshable> {
   final TentBottomSheetDialog dialog;

   TentBottomSheetPresenterProvider(TentBottomSheetDialog dialog) {
      // Arity 0 matches Function0, which takes no arguments.
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Refreshable invoke() {
      return PresenterFactory.createTentPresenter(dialog, dialog.getActivity());
   }
}
