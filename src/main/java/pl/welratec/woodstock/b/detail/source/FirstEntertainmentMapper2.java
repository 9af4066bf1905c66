/*
 * RxJava map function giving the first entertainment of a list; on an empty list Kotlin's first
 * throws NoSuchElementException.
 */
package pl.welratec.woodstock.b.detail.source;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import pl.welratec.woodstock.config.Entertainment;

final class FirstEntertainmentMapper2<T, R> implements Function {

    public static final FirstEntertainmentMapper2 INSTANCE = new FirstEntertainmentMapper2();

    public final Entertainment apply(List<? extends Entertainment> list) {
        return CollectionsKt.first(list);
    }

    @Override
    public Object apply(Object o) {
        // Casts the untyped argument to List before delegating, so a non-List input throws
        // ClassCastException.
        return apply((List) o);
    }
}
