// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.b.p used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.internal.PropertyReference1Impl).
package h.e.b;

public class p extends kotlin.jvm.internal.PropertyReference1Impl implements h.j.i_2 {
    public p(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
