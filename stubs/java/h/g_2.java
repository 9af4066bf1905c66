// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.g_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.LazyKt).
package h;

public final class g_2 {
    private g_2() {
    }

    /** lazy(initializer) */
    public static <T> e_2<T> a(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(initializer));
    }

    /** lazy(mode, initializer) */
    public static <T> e_2<T> a(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    private static <T> e_2<T> wrap(kotlin.Lazy<T> lazy) {
        return new e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
