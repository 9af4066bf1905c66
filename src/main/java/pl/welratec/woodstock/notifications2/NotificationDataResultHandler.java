package pl.welratec.woodstock.notifications2;

import h.e.b.i_2;
import kotlin.jvm.internal.Intrinsics;
import h.e.b.u;
import kotlin.Unit;

/**
 * Forwards each combined result to scheduleEventFor on the domain instance passed to the
 * constructor.
 */
final class NotificationDataResultHandler extends i_2 implements kotlin.jvm.functions.Function1 {
    NotificationDataResultHandler(NotificationSchedulerDomainImpl domain) {
        super(1, domain);
    }

    @Override
    public Object invoke(Object o) {
        handleNotificationData((NotificationSchedulerDomainImpl.EventNotificationData) o);
        return Unit.INSTANCE;
    }

    public final void handleNotificationData(NotificationSchedulerDomainImpl.EventNotificationData p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        NotificationSchedulerDomainImpl.scheduleEventFor((NotificationSchedulerDomainImpl) c, p1);
    }

    @Override
    public final h.j.e_2 e() {
        return u.a(NotificationSchedulerDomainImpl.class);
    }

    @Override
    public final String g() {
        return "onNotificationDataResult(Lpl/welratec/woodstock/shareddomain/domain/notification/NotificationSchedulerDomainImpl$EventNotificationData;)V";
    }

    @Override
    public final String getName() {
        return "onNotificationDataResult";
    }
}
