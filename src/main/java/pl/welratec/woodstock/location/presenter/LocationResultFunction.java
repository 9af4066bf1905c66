/*
 * Wraps the presenter's location handler as a Kotlin one-argument function, so FunctionConsumer
 * can use it as the success callback in subscribeLocation. The presenter is held as the bound
 * receiver of FunctionReference. invoke casts the value to Location, forwards it to
 * onLocationResult and returns Unit.
 */
package pl.welratec.woodstock.location.presenter;

import android.location.Location;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;

final class LocationResultFunction extends FunctionReference implements Function1 {
    LocationResultFunction(LocationCopyPresenter presenter) {
        super(1, presenter);
    }

    @Override
    public Object invoke(Object value) {
        this.handleLocation((Location) value);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * checkNotNullParameter throws if the emitted value is null, before the presenter is reached.
     */
    public final void handleLocation( Location p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        LocationCopyPresenter.onLocationResult((LocationCopyPresenter) this.receiver, p1);
    }

    /**
     * getOwner, getSignature and getName name the target as onLocationResult on LocationCopyPresenter, with a
     * descriptor that takes a Location and returns void.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationCopyPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onLocationResult(Landroid/location/Location;)V";
    }

    @Override
    public final String getName() {
        return "onLocationResult";
    }
}
