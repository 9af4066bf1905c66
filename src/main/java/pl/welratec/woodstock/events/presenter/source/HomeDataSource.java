package pl.welratec.woodstock.events.presenter.source;

import e.b.c_2;

import pl.welratec.woodstock.events.model.ArtistPresentationModel;

/**
 * EventsPresenter passes each value to render and each error to handleError.
 */
public interface HomeDataSource {
    c_2<ArtistPresentationModel> load();
}
