// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.j.c_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.reflect.KClass).
package h.j;

public interface c_2<T> extends kotlin.reflect.KClass<T>, e_2 {
}
