// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.a.d_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.functions.Function3).
package h.e.a;

public interface d_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R a(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return a(p1, p2, p3);
    }
}
