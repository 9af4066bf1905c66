// Stand-in: thin alias of Kotlin's runtime under the obfuscated name h.i.d_2 used by the decompiled code;
// it hands every call on to kotlin-stdlib (kotlin.ranges.IntRange, which is final, so this wraps one).
package h.i;

import h.a.A;
import kotlin.ranges.IntRange;

public class d_2 implements Iterable<Integer> {
    private final IntRange range;

    public d_2(int first, int last) {
        range = new IntRange(first, last);
    }

    @Override
    public A iterator() {
        kotlin.collections.IntIterator iterator = range.iterator();
        return new A() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public int nextInt() {
                return iterator.nextInt();
            }
        };
    }
}
