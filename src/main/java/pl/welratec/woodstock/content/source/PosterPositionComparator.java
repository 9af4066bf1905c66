/*
 * Orders banners by ascending position; the type parameter is unchecked, so comparing anything
 * that is not a Banner2 throws ClassCastException.
 */
package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.Banner2;
import kotlin.comparisons.ComparisonsKt;

public final class PosterPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Banner2) first).getPosition()), Integer.valueOf(((Banner2) second).getPosition()));
    }
}
