/*
 * RxJava map function that keeps the elements of a list for which a stored predicate returns true,
 * preserving their order.
 */
package pl.welratec.woodstock.entertainment;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.Entertainment;

final class FilterEntertainmentsFunction<T, R> implements Function {
    final Function1 filter;

    FilterEntertainmentsFunction(Function1 filter) {
        this.filter = filter;
    }

    /**
     * Builds a fresh ArrayList, leaving the input list unchanged, and empty input gives an empty
     * list. For example, a predicate that tests for canceled, applied to [a (canceled), b], gives
     * [a].
     */
    public final List<Entertainment> apply(List list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Iterable items = (Iterable)list;
        Collection filtered = (Collection)(new ArrayList());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Entertainment it = (Entertainment)element;
            if ((Boolean)this.filter.invoke(it)) {
                filtered.add(element);
            }
        }

        return (List)filtered;
    }

    /**
     * Untyped bridge used by Single.map; it casts its argument to List.
     */
    @Override
    public Object apply(Object param) {
        return this.apply((List)param);
    }
}
