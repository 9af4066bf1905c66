/*
 * Maps the stored list of HomeScreen records to the per-language section table by handing its
 * first element to SectionsConfigDomain.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

import app.config.model.HomeScreen;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ConfigByLanguage;

final class SectionsConfigMapper<T, R> implements io.reactivex.functions.Function {
    final SectionsConfigDomain provider;

    SectionsConfigMapper(SectionsConfigDomain sectionsConfigDomain) {
        this.provider = sectionsConfigDomain;
    }

    public final ConfigByLanguage apply(List<HomeScreen> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // Kotlin's first throws NoSuchElementException on an empty list, so an empty result fails
        // the Single; records after the first are ignored.
        return SectionsConfigDomain.access$toSectionsConfig(this.provider, kotlin.collections.CollectionsKt.first(list));
    }

    @Override
    public Object apply(Object input) {
        return apply((List) input);
    }
}
