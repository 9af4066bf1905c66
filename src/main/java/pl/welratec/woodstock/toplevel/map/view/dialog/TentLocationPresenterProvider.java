package pl.welratec.woodstock.toplevel.map.view.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.welratec.woodstock.toplevel.map.TentLocationContract;
import pl.welratec.woodstock.location.presenter.PresenterFactory;

/**
 * Initializer behind TentLocationDialog.presenter. It runs on the first getPresenter() call, so
 * dialog.V() must be answerable at that moment.
 */
final class TentLocationPresenterProvider extends Lambda<TentLocationContract.Presenter> implements Function0<TentLocationContract.Presenter> {
   final TentLocationDialog dialog;

   TentLocationPresenterProvider(TentLocationDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final TentLocationContract.Presenter invoke() {
      return PresenterFactory.createCopyPresenter(dialog, dialog.V());
   }
}
