// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.k_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.NoWhenBranchMatchedException).
package h;

public class k_2 extends kotlin.NoWhenBranchMatchedException {
}
