package pl.welratec.woodstock.content.source;

import java.util.List;

/**
 * Keeps the last loaded list in a subject so that later observers get it without another load.
 * Subclasses only supply the source.
 */
public abstract class CachedListSource<T> {
    private final e.b.i.a_2<List<T>> memorySubject;
    private e.b.b.c_2 subscription;

    public CachedListSource() {
        e.b.i.a_2<List<T>> subject = e.b.i.a_2.f();
        h.e.b.j_2.a(subject, "BehaviorSubject.create<List<T>>()");
        this.memorySubject = subject;
        // Starts as an already disposed handle, so the field is never null before the first load.
        e.b.b.c_2 disposed = e.b.b.d_2.a();
        h.e.b.j_2.a(disposed, "Disposables.disposed()");
        this.subscription = disposed;
    }

    public static final e.b.i.a_2 access$getMemorySubject$p(CachedListSource source) {
        return source.memorySubject;
    }

    public static final void access$reload(CachedListSource source) {
        source.loadFromSource();
    }

    // Loads the source on subscription unless the subject already holds data
    public final e.b.m_2<List<T>> observe() {
        e.b.m_2<List<T>> first = this.memorySubject.b(new SubscribeReloader(this)).d();
        h.e.b.j_2.a(first, "memorySubject.doOnSubscr\u2026\n        }.firstOrError()");
        return first;
    }

    /**
     * Results and errors of the source both go into the memory subject. Each load stores its new
     * handle in place of the previous one.
     */
    private final void loadFromSource() {
        e.b.b.c_2 disposable = provideSource().b(e.b.h.b_2.b()).a(e.b.a.b.b_2.a()).a(new FunctionConsumer(new OnNextAdapter(this.memorySubject)), new FunctionConsumer(new OnErrorAdapter(this.memorySubject)));
        h.e.b.j_2.a(disposable, "provideSource()\n        \u2026, memorySubject::onError)");
        this.subscription = disposable;
    }

    protected abstract e.b.m_2<List<T>> provideSource();
}
