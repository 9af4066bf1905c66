/*
 * Kotlin function reference bound to one NotificationSchedulerDomainImpl and used as the success
 * callback of the raw-id scheduleNotification; it passes each combined EventNotificationData to
 * that instance's scheduleEvent through scheduleEventFor.
 */
package pl.welratec.woodstock.notifications2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class NotificationDataResultHandler extends FunctionReference implements kotlin.jvm.functions.Function1 {
    NotificationDataResultHandler(NotificationSchedulerDomainImpl domain) {
        // The domain becomes the bound receiver, which handleNotificationData reads back and
        // casts.
        super(1, domain);
    }

    @Override
    public Object invoke(Object o) {
        handleNotificationData((NotificationSchedulerDomainImpl.EventNotificationData) o);
        return Unit.INSTANCE;
    }

    public final void handleNotificationData(NotificationSchedulerDomainImpl.EventNotificationData p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        NotificationSchedulerDomainImpl.scheduleEventFor((NotificationSchedulerDomainImpl) receiver, p1);
    }

    /**
     * getOwner, getSignature and getName only describe the reference to Kotlin reflection; invoke
     * does not read them.
     */
    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NotificationSchedulerDomainImpl.class);
    }

    @Override
    public final String getSignature() {
        return "onNotificationDataResult(Lpl/welratec/woodstock/shareddomain/domain/notification/NotificationSchedulerDomainImpl$EventNotificationData;)V";
    }

    @Override
    public final String getName() {
        return "onNotificationDataResult";
    }
}
