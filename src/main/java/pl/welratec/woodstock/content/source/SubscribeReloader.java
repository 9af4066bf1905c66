package pl.welratec.woodstock.content.source;

/**
 * Runs on every subscription and starts a reload only when the memory subject does not report
 * holding data.
 */
final class SubscribeReloader<T> implements e.b.d.e_2<e.b.b.c_2> {
    final CachedListSource this$0;

    SubscribeReloader(CachedListSource cachedListSource) {
        this.this$0 = cachedListSource;
    }

    @Override
    public final void accept(e.b.b.c_2 disposable) {
        if (!CachedListSource.access$getMemorySubject$p(this.this$0).g()) {
            CachedListSource.access$reload(this.this$0);
        }
    }
}
