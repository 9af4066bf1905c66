// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.a.c_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.functions.Function2).
package h.e.a;

public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
