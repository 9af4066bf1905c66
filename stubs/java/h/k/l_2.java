// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.k.l_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.sequences.SequencesKt).
package h.k;

import java.util.Comparator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l_2 {
    private l_2() {
    }

    /** distinctBy */
    public static <T, K> k_2<T> a(Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, ? extends K> selector) {
        return wrap(SequencesKt.distinctBy(sequence, selector));
    }

    /** filter */
    public static <T> k_2<T> b(Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return wrap(SequencesKt.filter(sequence, predicate));
    }

    /** flatMap */
    public static <T, R> k_2<R> c(Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, ? extends Sequence<? extends R>> transform) {
        return wrap(SequencesKt.flatMap(sequence, transform));
    }

    /** map */
    public static <T, R> k_2<R> d(Sequence<? extends T> sequence, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return wrap(SequencesKt.map(sequence, transform));
    }

    /** sortedWith */
    public static <T> k_2<T> a(Sequence<? extends T> sequence, Comparator<? super T> comparator) {
        return wrap(SequencesKt.sortedWith(sequence, comparator));
    }

    /** sorted */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> k_2<T> b(Sequence<? extends T> sequence) {
        return wrap(SequencesKt.sorted((Sequence) sequence));
    }

    /** toList */
    public static <T> List<T> c(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    @SuppressWarnings("unchecked")
    public static <T> k_2<T> wrap(Sequence<? extends T> sequence) {
        return () -> (java.util.Iterator<T>) sequence.iterator();
    }
}
