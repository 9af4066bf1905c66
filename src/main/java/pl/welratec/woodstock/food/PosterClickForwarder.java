/*
 * Passes a poster tapped in the food screen's poster strip to the fragment's presenter; the
 * presenter is read at each tap, so the current one is used.
 */
package pl.welratec.woodstock.food;

import pl.welratec.woodstock.events.model.PosterPresentation;
import pl.welratec.woodstock.toplevel.home.view.adapter.PosterAdapter;

final class PosterClickForwarder implements PosterAdapter.OnPosterClickListener {
    final FoodFragment fragment;

    PosterClickForwarder(FoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPosterClick(PosterPresentation poster) {
        FoodPresenter presenter = fragment.getFoodPresenter();
        presenter.onPosterClicked(poster);
    }
}
