// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.a.d_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.collections.ArraysKt).
package h.a;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class d_2 {
    private d_2() {
    }

    /** contains */
    public static <T> boolean a(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** toList */
    public static <T> List<T> a(T[] array) {
        return ArraysKt.toList(array);
    }

    /** toSet */
    public static <T> Set<T> d(T[] array) {
        return ArraysKt.toSet(array);
    }
}
