// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.j_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.LazyThreadSafetyMode).
package h;

public final class j_2 {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private j_2() {
    }
}
