/*
 * Sorts products by ascending position; elements are cast to Product, so elements of another type
 * throw ClassCastException.
 */
package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.Product;
import kotlin.comparisons.ComparisonsKt;

public final class ProductPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Product) first).getPosition()), Integer.valueOf(((Product) second).getPosition()));
    }
}
