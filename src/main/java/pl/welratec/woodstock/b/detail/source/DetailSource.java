/*
 * Finds one entertainment for the detail screen: each loadStage gives FilteredEntertainments a
 * predicate, then maps the matching list to its first element with FirstEntertainmentMapper. When
 * nothing matches, Kotlin's first throws NoSuchElementException, so the returned Single fails
 * instead of emitting.
 */
package pl.welratec.woodstock.b.detail.source;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.entertainment.FilteredEntertainments;
import pl.welratec.woodstock.stages.source.StageDataSource;

public final class DetailSource implements StageDataSource {

    private final FilteredEntertainments entertainmentPresentationDomain;

    @Override
    public Single<Entertainment> loadStage(String entertainmentId) {
        return entertainmentPresentationDomain.getEntertainments(new Function1<Entertainment, Boolean>() {
            @Override
            public final Boolean invoke(Entertainment it) {
                // Intrinsics.areEqual compares with equals and treats two nulls as equal.
                return Intrinsics.areEqual(it.getId(), entertainmentId);
            }
        }).map( FirstEntertainmentMapper.INSTANCE);
    }

    @Override
    public Single<Entertainment> loadStage(String entertainmentId, String sessionId) {
        return entertainmentPresentationDomain.getEntertainments(new Function1<Entertainment, Boolean>() {
            @Override
            public final Boolean invoke(Entertainment it) {
                // Both ids must match; an entry with the right id but another session id is
                // rejected.
                if (Intrinsics.areEqual(it.getId(), entertainmentId)) {
                    EventDate session = it.getSession();
                    if (Intrinsics.areEqual(session.getId(), sessionId)) {
                        return true;
                    }
                }
                return false;
            }
        }).map( FirstEntertainmentMapper.INSTANCE);
    }

    /**
     * Takes the filtered entertainments that both lookups query.
     */
    public DetailSource(FilteredEntertainments entertainmentPresentationDomain) {
        this.entertainmentPresentationDomain = entertainmentPresentationDomain;

    }
}
