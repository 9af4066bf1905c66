/*
 * Wraps a BehaviorSubject as a Kotlin Function1 that pushes each LineappComponent into the
 * subject's onNext. ComponentManager wraps it in FunctionConsumer to receive the zipped result.
 */
package pl.welratec.woodstock.component;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnNextAdapter extends FunctionReference implements Function1 {
  OnNextAdapter(BehaviorSubject subject) {
    super(1, subject);
  }

  @Override
  public Object invoke(Object item) {
    this.emitComponent((LineappComponent)item);
    return Unit.INSTANCE;
  }

  /**
   * The subject keeps this component as its latest value. Later subscribers receive it at once,
   * and ReloadConsumer's hasValue check then skips further loads.
   */
  public final void emitComponent(LineappComponent p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    ((BehaviorSubject)this.receiver).onNext(p1);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(BehaviorSubject.class);
  }

  @Override
  public final String getSignature() {
    // This is metadata for Kotlin reflection only; it does not change what is emitted.
    return "onNext(Ljava/lang/Object;)V";
  }

  @Override
  public final String getName() {
    return "onNext";
  }
}
