/*
 * Keeps a list in an in-memory BehaviorSubject and fills it on demand. observe returns a Single of
 * the subject's first value, and subscribing to it calls provideSource only while the subject is
 * still empty. The load runs on the io scheduler and delivers on the Android main thread. It
 * pushes the result or error into the subject through OnNextAdapter and OnErrorAdapter, each
 * wrapped in a FunctionConsumer. Subclasses supply only provideSource.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

public abstract class CachedListSource<T> {
    /**
     * Shared cache: once it holds a list, later observers get that list without a new load.
     */
    private final io.reactivex.subjects.BehaviorSubject<List<T>> memorySubject;
    private io.reactivex.disposables.Disposable subscription;

    public CachedListSource() {
        io.reactivex.subjects.BehaviorSubject<List<T>> subject = io.reactivex.subjects.BehaviorSubject.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<List<T>>()");
        this.memorySubject = subject;
        io.reactivex.disposables.Disposable disposed = io.reactivex.disposables.Disposables.disposed();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        // Starts as an already-disposed handle, so the field is never null before the first load.
        this.subscription = disposed;
    }

    /**
     * These static accessors let SubscribeReloader read the subject and start a load while both
     * members stay private.
     */
    public static final io.reactivex.subjects.BehaviorSubject access$getMemorySubject$p(CachedListSource source) {
        return source.memorySubject;
    }

    public static final void access$reload(CachedListSource source) {
        source.loadFromSource();
    }

    // Loads the source on subscription unless the subject already holds data
    public final io.reactivex.Single<List<T>> observe() {
        // doOnSubscribe runs SubscribeReloader before the subject replays anything, and
        // firstOrError ends each observer after the first list it receives.
        io.reactivex.Single<List<T>> first = this.memorySubject.doOnSubscribe(new SubscribeReloader(this)).firstOrError();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "memorySubject.doOnSubscr\u2026\n        }.firstOrError()");
        return first;
    }

    private final void loadFromSource() {
        io.reactivex.disposables.Disposable disposable = provideSource().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new OnNextAdapter(this.memorySubject)), new FunctionConsumer(new OnErrorAdapter(this.memorySubject)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "provideSource()\n        \u2026, memorySubject::onError)");
        // Only the latest load's handle is kept; each load overwrites the previous one.
        this.subscription = disposable;
    }

    protected abstract io.reactivex.Single<List<T>> provideSource();
}
