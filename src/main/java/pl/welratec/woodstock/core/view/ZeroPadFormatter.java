/*
 * Kotlin one-argument function that turns a Number into a decimal string of at least two
 * characters.
 */
package pl.welratec.woodstock.core.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ZeroPadFormatter extends Lambda implements Function1 {
  public static final ZeroPadFormatter INSTANCE = new ZeroPadFormatter();

  ZeroPadFormatter() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    return format(((Number) value).longValue());
  }

  // single-digit values get a leading zero
  public final String format(long value) {
    String valueAsStr = String.valueOf(value);
    if (valueAsStr.length() == 1) {
      // Null marks the padding case: 7 becomes "07", while 42 and -3 already have two characters
      // and pass through unchanged.
      valueAsStr = null;
    }
    if (valueAsStr == null) {
      String pad = "0";
      return pad + value;
    }
    return valueAsStr;
  }
}
