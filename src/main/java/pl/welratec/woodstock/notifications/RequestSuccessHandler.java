/*
 * Kotlin function reference that forwards a tag list to onRequestSuccess on the bound manager.
 * invoke casts its argument to List without checking the element type, then returns Unit; owner,
 * name and signature report the referenced method for Kotlin reflection.
 */
package pl.welratec.woodstock.notifications;

import java.util.List;

import app.model.Tag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Method reference to NotificationCategoriesManager.onRequestSuccess.
final class RequestSuccessHandler extends FunctionReference implements Function1 {
    RequestSuccessHandler(NotificationCategoriesManager manager) {
        super(1, manager);
    }

    @Override
    public Object invoke(Object obj) {
        handleSuccess((List)obj);
        return Unit.INSTANCE;
    }

    /**
     * receiver is the manager passed to the constructor; any other type there would fail the cast.
     */
    public final void handleSuccess(List<? extends Tag> p1) {
        ((NotificationCategoriesManager)this.receiver).onRequestSuccess(p1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NotificationCategoriesManager.class);
    }

    @Override
    public final String getSignature() {
        return "onRequestSuccess(Ljava/util/List;)V";
    }

    @Override
    public final String getName() {
        return "onRequestSuccess";
    }
}
