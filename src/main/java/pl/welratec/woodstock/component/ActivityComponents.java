/*
 * Finds an activity's ActivityComponent by casting the activity to ActivityComponentProvider.
 */
package pl.welratec.woodstock.component;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponents {
  public static final ActivityComponents INSTANCE = new ActivityComponents();

  private ActivityComponents() {
    super();
  }

  public static final ActivityComponent getActivityComponent(Activity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    // Throws ClassCastException if the activity does not implement ActivityComponentProvider.
    return ((ActivityComponentProvider)activity).getComponent();
  }
}
