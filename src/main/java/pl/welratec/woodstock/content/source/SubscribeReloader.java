/*
 * Runs when an observer subscribes to CachedListSource.observe. It starts a load only if the
 * memory subject holds no value yet, so once a list is cached, later subscriptions reuse it.
 */
package pl.welratec.woodstock.content.source;

final class SubscribeReloader<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    final CachedListSource this$0;

    SubscribeReloader(CachedListSource cachedListSource) {
        this.this$0 = cachedListSource;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        if (!CachedListSource.access$getMemorySubject$p(this.this$0).hasValue()) {
            CachedListSource.access$reload(this.this$0);
        }
    }
}
