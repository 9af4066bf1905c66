package pl.welratec.woodstock.sponsors.presentation;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import java.util.List;

/**
 * Kotlin one-argument function bound to a SponsorsPresenter and used as the success handler of the
 * sponsor image subscription in loadSponsors. invoke casts the emitted value to a List, rejects
 * null, and forwards it to onSponsorsLoaded through the presenter's static entry point. The name,
 * owner and signature methods describe the referenced function for Kotlin reflection.
 */
final class SponsorsResultFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
    SponsorsResultFunction(SponsorsPresenter presenter) {
        super(1, presenter);
    }

    @Override
    public final String getName() {
        return "onSponsorsResult";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SponsorsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onSponsorsResult(Ljava/util/List;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // The cast is to a raw List, so its elements are not checked to be strings here.
        onSponsorsLoaded((List) p1);
        return Unit.INSTANCE;
    }

    public final void onSponsorsLoaded(List<String> p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        SponsorsPresenter.onSponsorsLoaded((SponsorsPresenter) this.receiver, p1);
    }
}
