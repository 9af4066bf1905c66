/*
 * Rx mapping function, shared as one stateless INSTANCE, that sorts Option rows with
 * PositionComparator and returns their images in that order.
 */
package pl.welratec.woodstock.content.source;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model.Option;

final class ImageUrlsMapper<T, R> implements io.reactivex.functions.Function {
    public static final ImageUrlsMapper INSTANCE = new ImageUrlsMapper<>();

    public final List<String> apply(List<Option> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // sortedWith returns a new list and is stable, so options with equal positions keep their
        // input order; positions 3, 1, 3 yield the second option's image first.
        Iterable iterable = kotlin.collections.CollectionsKt.sortedWith((Iterable) list, (Comparator) new PositionComparator());
        // Presized to the input's size, or 10 if the iterable is not a Collection.
        ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Option option : (Iterable<Option>) iterable) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(option, "it");
            arrayList.add(option.getImage());
        }
        return arrayList;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
