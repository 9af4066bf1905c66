// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.b.m_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.internal.MutablePropertyReference1Impl).
package h.e.b;

public class m_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements h.j.i_2 {
    public m_2(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
