/*
 * Counts the results for a selection of stage and genre ids and emits a single Integer.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter.domain;

import io.reactivex.Single;

public interface CounterDomain {
    Single<Integer> countResults(String[] stagesIds, String[] genresIds);
}
