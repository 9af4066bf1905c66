// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.b.i_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.internal.FunctionReference).
package h.e.b;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReference {
    /** The bound receiver. */
    protected final Object c;

    public i_2(int arity) {
        this(arity, NO_RECEIVER);
    }

    public i_2(int arity, Object receiver) {
        super(arity, receiver);
        this.c = receiver;
    }

    /** getOwner */
    public h.j.e_2 e() {
        return null;
    }

    /** getSignature */
    public String g() {
        return "";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return e();
    }

    @Override
    public String getSignature() {
        return g();
    }
}
