/*
 * Wraps a BehaviorSubject as a Kotlin Function1 that forwards a Throwable to the subject's
 * onError. Its reflection metadata names BehaviorSubject.onError as the referenced function.
 */
package pl.welratec.woodstock.component;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnErrorAdapter extends FunctionReference implements Function1 {
  OnErrorAdapter(BehaviorSubject subject) {
    super(1, subject);
  }

  @Override
  public Object invoke(Object item) {
    // The cast throws ClassCastException if the item is not a Throwable. Returning Unit satisfies
    // the Function1 contract.
    this.emitError((Throwable)item);
    return Unit.INSTANCE;
  }

  /**
   * After onError the subject is terminated: it accepts no further items, and later subscribers
   * receive only this error.
   */
  public final void emitError(Throwable p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    ((BehaviorSubject)this.receiver).onError(p1);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(BehaviorSubject.class);
  }

  @Override
  public final String getSignature() {
    // This is metadata for Kotlin reflection only and does not affect delivery.
    return "onError(Ljava/lang/Throwable;)V";
  }

  @Override
  public final String getName() {
    return "onError";
  }
}
