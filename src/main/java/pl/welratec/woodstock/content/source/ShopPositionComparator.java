/*
 * Orders shops by ascending position; elements are cast to Shop, so any other type throws
 * ClassCastException.
 */
package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.Shop;
import kotlin.comparisons.ComparisonsKt;

public final class ShopPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Shop) first).getPosition()), Integer.valueOf(((Shop) second).getPosition()));
    }
}
