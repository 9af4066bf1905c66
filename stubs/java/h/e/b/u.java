// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.e.b.u used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.jvm.internal.Reflection).
package h.e.b;

import java.lang.reflect.Proxy;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;

public final class u {
    private u() {
    }

    /** getOrCreateKotlinClass: Kotlin's own KClass, seen through the obfuscated interface. */
    @SuppressWarnings("unchecked")
    public static <T> h.j.c_2<T> a(Class<T> javaClass) {
        kotlin.reflect.KClass<T> kotlinClass = Reflection.getOrCreateKotlinClass(javaClass);
        return (h.j.c_2<T>) Proxy.newProxyInstance(u.class.getClassLoader(),
                new Class<?>[]{h.j.c_2.class, ClassBasedDeclarationContainer.class},
                (proxy, method, args) -> method.invoke(kotlinClass, args));
    }

    /** property1 */
    public static h.j.i_2 a(p property) {
        return (h.j.i_2) Reflection.property1(property);
    }

    /** mutableProperty1 */
    public static h.j.i_2 a(m_2 property) {
        return (h.j.i_2) Reflection.mutableProperty1(property);
    }
}
