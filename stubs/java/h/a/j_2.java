// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.a.j_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.collections.CollectionsKt).
package h.a;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    /** collectionSizeOrDefault */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** sortedWith */
    public static <T> List<T> a(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** joinToString$default */
    public static <T> String a(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object unused) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    /** emptyList */
    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    /** listOf(element) */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    /** asSequence */
    public static <T> h.k.k_2<T> a(Iterable<? extends T> iterable) {
        return h.k.l_2.wrap(CollectionsKt.asSequence(iterable));
    }

    /** addAll */
    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> b(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** drop */
    public static <T> List<T> b(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** first */
    public static <T> T b(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** intersect */
    public static <T> Set<T> b(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /** first */
    public static <T> T d(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T e(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** last */
    public static <T> T f(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** toList */
    public static <T> List<T> h(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
