// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.b.g_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.internal.DefaultConstructorMarker).
package h.e.b;

/** Marker parameter of synthetic default-argument constructors; never instantiated. */
public final class g_2 {
    private g_2() {
    }
}
