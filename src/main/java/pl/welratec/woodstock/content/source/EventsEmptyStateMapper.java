/*
 * Maps the events empty-state list to one EmptyState by choosing an item through randomOrDefault
 * and passing it to the repository's toEmptyState.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

import app.feed.model.FeedItem;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.screen.CollectionUtilsKt;
import pl.welratec.woodstock.config.EmptyState;

final class EventsEmptyStateMapper<T, R> implements io.reactivex.functions.Function {
    final EntertainmentRepository provider;

    EventsEmptyStateMapper(EntertainmentRepository entertainmentRepository) {
        this.provider = entertainmentRepository;
    }

    public final EmptyState apply(List<? extends FeedItem> emptyStateList) {
        Intrinsics.checkNotNullParameter(emptyStateList, "emptyStateList");
        // A new FeedItem is the default for randomOrDefault; if it is the one used and has no
        // description, toEmptyState substitutes an empty translation.
        return EntertainmentRepository.access$toEmptyState(this.provider, CollectionUtilsKt.randomOrDefault(emptyStateList, new FeedItem()));
    }

    @Override
    public Object apply(Object input) {
        // Untyped entry point that RxJava calls; the input is cast to List, so input of another
        // type throws ClassCastException.
        return apply((List) input);
    }
}
