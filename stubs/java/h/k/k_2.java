// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.k.k_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.sequences.Sequence).
package h.k;

public interface k_2<T> extends kotlin.sequences.Sequence<T> {
}
