/*
 * Runs on each subscription to ComponentManager.getComponent. It starts a config load only when
 * the subject holds no component yet.
 */
package pl.welratec.woodstock.component;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ReloadConsumer<T> implements Consumer<Disposable> {
  final ComponentManager manager;

  ReloadConsumer(ComponentManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Disposable it) {
    // If two subscriptions arrive before a load finishes, both see no value, so each one starts
    // its own load.
    if (!ComponentManager.subscribeTo(this.manager).hasValue()) {
      ComponentManager.subscribeComponent(this.manager);
    }

  }
}
