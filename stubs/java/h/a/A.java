// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.a.A used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.collections.IntIterator).
package h.a;

public abstract class A extends kotlin.collections.IntIterator {
}
