/*
 * Kotlin function reference that calls onRequestError on the bound manager. The arity of one and
 * the manager as receiver go to the super constructor; invoke casts its argument to Throwable, and
 * the owner, name and signature methods describe the referenced method.
 */
package pl.welratec.woodstock.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Method reference to NotificationCategoriesManager.onRequestError.
final class RequestErrorHandler extends FunctionReference implements Function1 {
    RequestErrorHandler(NotificationCategoriesManager manager) {
        super(1, manager);
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Throwable)obj);
        // Returning Unit fits the Function1 contract for a void method.
        return Unit.INSTANCE;
    }

    public final void handleError(Throwable p1) {
        ((NotificationCategoriesManager)this.receiver).onRequestError(p1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NotificationCategoriesManager.class);
    }

    @Override
    public final String getSignature() {
        return "onRequestError(Ljava/lang/Throwable;)V";
    }

    @Override
    public final String getName() {
        return "onRequestError";
    }
}
