// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.a.B used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.collections.MapsKt).
package h.a;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B {
    private B() {
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> a(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** asSequence */
    public static <K, V> h.k.k_2<Map.Entry<K, V>> b(Map<? extends K, ? extends V> map) {
        return h.k.l_2.wrap(MapsKt.asSequence(map));
    }
}
