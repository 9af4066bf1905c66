/*
 * Order-insensitive equality helper for collections.
 */
package app.util;

import java.util.Collection;

public final class CollectionUtils {
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    private CollectionUtils() {
    }

    public static final <T> boolean containsSameElements(Collection<? extends T> list1, Collection<? extends T> list2) {
        // Equal size plus containsAll in both directions; counts of duplicates are not compared,
        // so [a, a, b] and [a, b, b] still match.
        return list1.size() == list2.size() && list1.containsAll(list2) && list2.containsAll(list1);
    }
}
