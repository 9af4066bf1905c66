/*
 * Matches a LinkItem whose id equals the faq id held by the FaqMatchConsumer that created it, for
 * use in that consumer's stream filter.
 */
package pl.welratec.woodstock.toplevel.info.faq;

import com.annimon.stream.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

final class FaqIdPredicate<T> implements Predicate<LinkItem> {
    final FaqMatchConsumer matchConsumer;

    FaqIdPredicate(FaqMatchConsumer matchConsumer) {
        this.matchConsumer = matchConsumer;
    }

    @Override
    public final boolean test(LinkItem it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // areEqual counts two null ids as equal, where calling equals on the id would not.
        return Intrinsics.areEqual(it.getId(), matchConsumer.faqId);
    }
}
