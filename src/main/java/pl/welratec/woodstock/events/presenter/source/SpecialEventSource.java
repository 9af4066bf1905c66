/*
 * Streams special-event lists; EventsPresenter shows an empty state for an empty one.
 */
package pl.welratec.woodstock.events.presenter.source;

import io.reactivex.Flowable;

import java.util.List;

import pl.welratec.woodstock.events.model.SocialMediaPresentation;

public interface SpecialEventSource {
    Flowable<List<SocialMediaPresentation>> load();
}
