// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.g.c_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.properties.ReadWriteProperty).
package h.g;

public interface c_2<R, T> {
    /** getValue */
    T a(R thisRef, h.j.i_2 property);

    /** setValue */
    void a(R thisRef, h.j.i_2 property, T value);
}
