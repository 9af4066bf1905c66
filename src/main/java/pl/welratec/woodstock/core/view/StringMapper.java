/*
 * Singleton Kotlin one-argument function that capitalizes the first character of a string, turning
 * "monday" into "Monday"; a null argument fails the parameter check.
 */
package pl.welratec.woodstock.core.view;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringMapper extends Lambda<String> implements Function1<String, String> {
  public static final StringMapper INSTANCE = new StringMapper();

  StringMapper() {
    super(1);
  }

  @Override
  public final String invoke(String it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return StringsKt.capitalize(it);
  }
}
