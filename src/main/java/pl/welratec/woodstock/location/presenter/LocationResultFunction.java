package pl.welratec.woodstock.location.presenter;

import android.location.Location;

import kotlin.jvm.functions.Function1;
import h.e.b.i_2;
import kotlin.jvm.internal.Intrinsics;
import h.j.e_2;

/**
 * Forwards each emitted Location to LocationCopyPresenter.onLocationResult.
 */
final class LocationResultFunction extends i_2 implements Function1 {
    LocationResultFunction(LocationCopyPresenter presenter) {
        super(1, presenter);
    }

    /**
     * Any value that is not a Location throws ClassCastException here.
     */
    @Override
    public Object invoke(Object value) {
        this.handleLocation((Location) value);
        return kotlin.Unit.INSTANCE;
    }

    public final void handleLocation( Location p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        LocationCopyPresenter.onLocationResult((LocationCopyPresenter) this.c, p1);
    }

    /**
     * e, g and getName name the target as onLocationResult on LocationCopyPresenter, with a
     * descriptor that takes a Location and returns void.
     */
    @Override
    public final e_2 e() {
        return h.e.b.u.a(LocationCopyPresenter.class);
    }

    @Override
    public final String g() {
        return "onLocationResult(Landroid/location/Location;)V";
    }

    @Override
    public final String getName() {
        return "onLocationResult";
    }
}
