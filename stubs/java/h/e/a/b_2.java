// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.a.b_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.functions.Function1).
package h.e.a;

public interface b_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
