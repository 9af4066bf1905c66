/*
 * Success callback for the filter data load in FilterPresenter.removeFilter. It keeps the
 * presenter and the selected ids from that call and, when the data arrives, passes all of them to
 * FilterPresenter.applyFilterData. The type parameter T is not used by the class.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.presentation.model.PresentationData;

final class FilterUpdateConsumer<T> implements Consumer<PresentationData> {

    final FilterPresenter presenter;
    final String[] stagesIds;
    final String[] genresIds;

    FilterUpdateConsumer(FilterPresenter presenter, String[] stagesIds, String[] genresIds) {
        this.presenter = presenter;
        this.stagesIds = stagesIds;
        this.genresIds = genresIds;
    }

    @Override
    public final void accept(PresentationData it) {
        FilterPresenter filterPresenter = this.presenter;
        // Throws if the emitted data is null, before the presenter receives it.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        FilterPresenter.applyFilterData(filterPresenter, it, this.stagesIds, this.genresIds);
    }
}
