/*
 * Contract for a stream of tent layer lists emitted as a Flowable.
 */
package pl.welratec.woodstock.location.presenter.domain;

import io.reactivex.Flowable;

import java.util.List;

import pl.welratec.woodstock.map.model.LayerPresentation;

public interface TentListDomain {
    Flowable<List<LayerPresentation>> observeTents();
}
