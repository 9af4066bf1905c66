/*
 * Supplies concerts as a Flowable stream of lists for the presenter.
 */
package pl.welratec.woodstock.presenter.source;

import java.util.List;

import pl.welratec.woodstock.model.Concert;

public interface ConcertSource {
    io.reactivex.Flowable<List<Concert>> concerts();
}
