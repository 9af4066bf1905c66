// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.j.e_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.reflect.KDeclarationContainer).
package h.j;

public interface e_2 extends kotlin.reflect.KDeclarationContainer {
}
