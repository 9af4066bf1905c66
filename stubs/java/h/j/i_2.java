// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.j.i_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.reflect.KProperty).
package h.j;

public interface i_2 extends kotlin.reflect.KProperty {
}
