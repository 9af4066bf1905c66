/*
 * Orders ExternalUrl entries by ascending position. compareValues puts nulls first, so urls with
 * no position come ahead of positioned ones.
 */
package pl.welratec.woodstock.entertainment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.ExternalUrl;

public final class UrlPositionComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // A null on either side fails these checks.
      Intrinsics.checkExpressionValueIsNotNull((ExternalUrl)a, "it");
      Integer position = ((ExternalUrl)a).getPosition();
      Intrinsics.checkExpressionValueIsNotNull((ExternalUrl)b, "it");
      return ComparisonsKt.compareValues(position, ((ExternalUrl)b).getPosition());
   }
}
