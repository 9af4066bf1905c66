/*
 * Singleton predicate that keeps ExternalUrl entries not marked removed. It runs before an
 * entertainment's links are sorted and cut to five.
 */
package pl.welratec.woodstock.entertainment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.ExternalUrl;

final class NotRemovedFilter extends Lambda implements Function1 {
    public static final NotRemovedFilter INSTANCE = new NotRemovedFilter();

    NotRemovedFilter() {
        super(1);
    }

    public final boolean isActive(ExternalUrl it) {
        // A null url fails this check instead of being skipped.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        return !it.isRemoved();
    }

    @Override
    public Object invoke(Object value) {
        return this.isActive((ExternalUrl)value);
    }
}
