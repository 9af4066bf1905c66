/*
 * Streams home content models; EventsPresenter renders each emission.
 */
package pl.welratec.woodstock.events.presenter.source;

import io.reactivex.Flowable;

import pl.welratec.woodstock.events.model.ArtistPresentationModel;

public interface HomeDataSource {
    Flowable<ArtistPresentationModel> load();
}
