/*
 * Sets the tent actions on a place details view from whether a tent location is stored; each
 * refresh asks the domain again, so nothing is cached between calls.
 */
package pl.welratec.woodstock.location.presenter;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.map.view.PlaceDetailsView;
import pl.welratec.woodstock.map.view.Refreshable;
import pl.welratec.woodstock.location.presenter.domain.TentLocationDomain;

public final class TentLocationPresenter implements Refreshable {
    private PlaceDetailsView view;
    private TentLocationDomain tentLocationDomain;

    /**
     * Both arguments go through checkNotNullParameter, so a null one throws here rather than on
     * the first refresh.
     */
    public TentLocationPresenter(PlaceDetailsView view,
                                 TentLocationDomain tentLocationDomain) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(tentLocationDomain, "tentLocationDomain");
        this.view = view;
        this.tentLocationDomain = tentLocationDomain;
    }

    /**
     * A null tent location means none is saved. The view then gets only showPitchTent, and none
     * of the other three calls.
     */
    @Override
    public void refresh() {
        if (tentLocationDomain.getTentLocation() != null) {
            view.showFoldTent();
            view.enableShareTent();
            view.enableNavigateToTent();
        } else {
            view.showPitchTent();
        }
    }

}
