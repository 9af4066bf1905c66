// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.b.a_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.comparisons.ComparisonsKt).
package h.b;

public final class a_2 {
    private a_2() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
