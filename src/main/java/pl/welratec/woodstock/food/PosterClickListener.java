/*
 * Forwards poster taps from the poster adapter to the food presenter.
 */
package pl.welratec.woodstock.food;

import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter;

final class PosterClickListener implements PosterAdapter.OnPosterClickListener {
    
    final FoodFragment2 host;

    PosterClickListener(FoodFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onPosterClick(PosterPresentation poster) {
        // The presenter is looked up on every click rather than held, so it follows whatever the
        // host returns at that moment.
        FoodPresenter presenter = this.host.getFoodPresenter();
        Intrinsics.checkExpressionValueIsNotNull(poster, "poster");
        presenter.onPosterClicked(poster);
    }
}
