// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.t used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.Unit).
package h;

/** The Unit value returned by the decompiled lambdas. */
public final class t {
    public static final t a = new t();

    private t() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
