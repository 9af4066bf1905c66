// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.d.b_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.io.CloseableKt).
package h.d;

import java.io.Closeable;

public final class b_2 {
    private b_2() {
    }

    /** closeFinally */
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
