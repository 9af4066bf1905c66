/*
 * Rx mapping step that picks one feed item from the list through randomOrDefault, with a new
 * FeedItem as the default, and converts it to an EmptyState via the repository's
 * access$toEmptyState.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

import app.feed.model.FeedItem;
import pl.welratec.woodstock.screen.CollectionUtilsKt;
import pl.welratec.woodstock.config.EmptyState;

final class EmptyStateMapper<T, R> implements io.reactivex.functions.Function {
    final EntertainmentRepository this$0;

    EmptyStateMapper(EntertainmentRepository entertainmentRepository) {
        this.this$0 = entertainmentRepository;
    }

    public final EmptyState apply(List<? extends FeedItem> emptyStateList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyStateList, "emptyStateList");
        return EntertainmentRepository.access$toEmptyState(this.this$0, CollectionUtilsKt.randomOrDefault(emptyStateList, new FeedItem()));
    }

    @Override
    public Object apply(Object o) {
        // Untyped entry that RxJava calls; the cast throws ClassCastException if the upstream
        // value is not a List.
        return apply((List) o);
    }
}
