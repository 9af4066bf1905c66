/*
 * Splits a stored favorite key on every colon with no limit on the number of parts, for the
 * sequence that rebuilds the favorites list; "a:b" gives ["a","b"] and "a:b:c" gives three parts.
 */
package pl.welratec.woodstock.favorites;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ColonSplitter extends kotlin.jvm.internal.Lambda<List<? extends String>> implements kotlin.jvm.functions.Function1<String, List<? extends String>> {
    public static final ColonSplitter INSTANCE = new ColonSplitter();

    ColonSplitter() {
        super(1);
    }

    @Override
    public final List<String> invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.text.StringsKt.split(it, new String[]{":"}, false, 0);
    }
}
