/*
 * Orders Option objects by ascending position; compareValues on the boxed Integers gives -1 for
 * positions 2 and 5. Any argument that is not an Option throws ClassCastException, whatever the
 * generic type says.
 */
package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.Option;

public final class PositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Option option = (Option) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(option, "it");
        Integer valueOf = Integer.valueOf(option.getPosition());
        Option option2 = (Option) t2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(option2, "it");
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, Integer.valueOf(option2.getPosition()));
    }
}
