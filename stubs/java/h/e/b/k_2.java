// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.b.k_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.internal.Lambda).
package h.e.b;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
