/*
 * Contract for getting entertainments narrowed by a predicate. A static helper supplies a default
 * accept-all predicate for calls that omit one.
 */
package pl.welratec.woodstock.entertainment;

import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.functions.Function1;
import pl.welratec.woodstock.config.Entertainment;

public interface FilteredEntertainments {
    /**
     * The returned single emits the entertainments for which filter returns true.
     */
    Single<List<Entertainment>> getEntertainments(
            Function1<? super Entertainment, Boolean> filter
    );

    final class FilteredEntertainmentsDefaults {
        // Applies the default "accept all" filter when the caller omitted it
        public static Single getEntertainments(
                FilteredEntertainments repository,
                Function1 filter,
                int mask,
                Object superMarker
        ) {
            // A non-null marker signals a super call, which this helper rejects.
            if (superMarker != null) {
                throw (UnsupportedOperationException)(new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getEntertainment"
                ));
            } else {
                // Bit 0 of mask set means the filter was omitted, so AcceptAllFilter replaces it.
                // For example, mask 1 returns every entertainment, while mask 0 uses the given
                // filter.
                if ((mask & 1) != 0) {
                    filter = AcceptAllFilter.INSTANCE;
                }

                return repository.getEntertainments(filter);
            }
        }
    }
}
