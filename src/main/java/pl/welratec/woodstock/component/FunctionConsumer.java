/*
 * Adapts a Kotlin Function1 into an RxJava Consumer. ComponentManager wraps an OnNextAdapter in it
 * to feed each built component into its subject.
 */
package pl.welratec.woodstock.component;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
  private final Function1 function;

  FunctionConsumer(Function1 function) {
    super();
    this.function = function;
  }

  @Override
  public final void accept(Object item) {
    // The function's result is only checked for null and is otherwise ignored. OnNextAdapter
    // returns Unit.INSTANCE, which passes this check.
    Intrinsics.checkExpressionValueIsNotNull(function.invoke(item), "invoke(...)");
  }
}
