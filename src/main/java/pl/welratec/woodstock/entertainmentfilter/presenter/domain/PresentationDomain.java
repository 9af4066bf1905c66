/*
 * Supplies the stage and genre data for the filter screen as a single emission.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter.domain;

import io.reactivex.Single;
import pl.welratec.woodstock.presentation.model.PresentationData;

public interface PresentationDomain {
    Single<PresentationData> observeFilters();
}
