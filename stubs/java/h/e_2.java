// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.Lazy).
package h;

public interface e_2<T> extends kotlin.Lazy<T> {
}
