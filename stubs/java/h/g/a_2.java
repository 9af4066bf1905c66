// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.g.a_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.properties.Delegates).
package h.g;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** notNull */
    public <T> c_2<Object, T> a() {
        kotlin.properties.ReadWriteProperty<Object, T> property = kotlin.properties.Delegates.INSTANCE.notNull();
        return new c_2<Object, T>() {
            @Override
            public T a(Object thisRef, h.j.i_2 kProperty) {
                return property.getValue(thisRef, kProperty);
            }

            @Override
            public void a(Object thisRef, h.j.i_2 kProperty, T value) {
                property.setValue(thisRef, kProperty, value);
            }
        };
    }
}
