/*
 * Sorts cart items by ascending position; elements are cast to CartItem, so elements of another
 * type throw ClassCastException.
 */
package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.CartItem;
import kotlin.comparisons.ComparisonsKt;

public final class VariantPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((CartItem) first).getPosition()), Integer.valueOf(((CartItem) second).getPosition()));
    }
}
