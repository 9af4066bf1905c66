/*
 * Orders built entertainments by their session's ISO date string. The comparison is on strings, so
 * it follows chronological order only when all the strings share one format and offset.
 */
package pl.welratec.woodstock.entertainment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;

public final class SessionNameComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      Intrinsics.checkExpressionValueIsNotNull((Entertainment)a, "it");
      EventDate session = ((Entertainment)a).getSession();
      Intrinsics.checkExpressionValueIsNotNull(session, "it.session");
      String first = session.getIsoDate();
      Intrinsics.checkExpressionValueIsNotNull((Entertainment)b, "it");
      session = ((Entertainment)b).getSession();
      Intrinsics.checkExpressionValueIsNotNull(session, "it.session");
      String second = session.getIsoDate();
      // Null dates sort before non-null ones. Equal strings give 0, which keeps build order in the
      // stable sort.
      return ComparisonsKt.compareValues(first, second);
   }
}
