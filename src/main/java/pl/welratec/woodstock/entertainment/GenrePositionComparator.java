/*
 * Orders Genre objects by ascending position; compareValues places a null position before any
 * non-null one.
 */
package pl.welratec.woodstock.entertainment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.model.Genre;

public final class GenrePositionComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((Genre)a).getPosition(), ((Genre)b).getPosition());
   }
}
