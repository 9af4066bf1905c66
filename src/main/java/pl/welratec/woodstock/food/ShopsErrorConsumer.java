/*
 * Handles a failed shop load: logs the throwable under the tag FoodPresenter, then asks the view
 * to show a load error if one is still attached.
 */
package pl.welratec.woodstock.food;

import android.util.Log;
import io.reactivex.functions.Consumer;

 final class ShopsErrorConsumer<T> implements Consumer<Throwable> {
    
    final FoodPresenter presenter;

    ShopsErrorConsumer(FoodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable it) {
        Log.e("FoodPresenter", it.getMessage(), it);
        FoodView view = FoodPresenter.getView(this.presenter);
        if (view != null) {
            view.showLoadError();
            return;
        }
    }
}
