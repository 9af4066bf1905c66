/*
 * Rx mapping step for observeUiConfig that takes the first AppSettings in the emitted list and
 * converts it through UiConfigDomain.mapToUiConfig. Any further rows are ignored. On an empty
 * list, first throws NoSuchElementException, and RxJava passes it on as an error.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

import app.config.model.AppSettings;
import pl.welratec.woodstock.config.UiConfig;

final class UiConfigFirstMapper<T, R> implements io.reactivex.functions.Function {
    final UiConfigDomain $source;

    UiConfigFirstMapper(UiConfigDomain uiConfigDomain) {
        this.$source = uiConfigDomain;
    }

    public final UiConfig apply(List<AppSettings> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        UiConfigDomain uiConfigDomain = this.$source;
        Object first = kotlin.collections.CollectionsKt.first(list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "list.first()");
        return UiConfigDomain.mapToUiConfig(uiConfigDomain, (AppSettings) first);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
