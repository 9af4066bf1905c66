// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.a.a_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.functions.Function0).
package h.e.a;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
