/*
 * Keeps a view busy with rotating texts while polling for a user location. onDismissed starts two
 * timers. Every 2.5 s the copy timer shows the next text from a randomly picked set. Every 2 s the
 * location timer requests a fix with precision 12.0, until a fix reaches the view or eight ticks
 * pass and the view hears that location is unavailable. onSelected stops both timers and the
 * pending request. Ticks are delivered on the main thread, and the package's consumer classes call
 * back through the static methods.
 */
package pl.welratec.woodstock.location.presenter;

import android.location.Location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.map.view.LocationListener;
import pl.welratec.woodstock.map.view.SelectionListener;
import pl.welratec.woodstock.location.presenter.domain.UserLocationDomain;

public final class LocationCopyPresenter implements SelectionListener {
    public static final Companion companion = new Companion(null);
    private final Observable<Long> copyTimer;
    /**
     * Sixteen text sets, filled only in the constructor; showNextCopy copies one out and never
     * alters them.
     */
    private final ArrayList<List<String>> copyTexts;
    private Disposable copyTimerSubscription;
    /**
     * Remaining texts of the current set, taken from the front; because it starts empty, the first
     * copy tick picks a set.
     */
    private List<String> currentCopy;
    private final Observable<Long> locationTimer;
    /**
     * Location timer subscription; disposing it ends both further requests and the eight-tick
     * timeout.
     */
    private Disposable locationSubscription;
    private Disposable locationUpdates;
    private final ResourceProvider stringProvider;
    private final UserLocationDomain userLocationDomain;
    private final LocationListener view;


    /**
     * view may be null, since it is the only argument not passed to Intrinsics.checkNotNullParameter. Every view call below
     * checks it first.
     */
    public LocationCopyPresenter( LocationListener view,
                                  UserLocationDomain userLocationDomain,
                                  ResourceProvider stringProvider) {
        Intrinsics.checkNotNullParameter(userLocationDomain, "userLocationDomain");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.view = view;
        this.userLocationDomain = userLocationDomain;
        this.stringProvider = stringProvider;
        this.copyTexts = new ArrayList<>();
        this.currentCopy = new ArrayList<>();
        // All three subscription fields start from Disposables.empty() placeholders. This lets
        // onSelected and subscribeLocation call dispose() on them before onDismissed has ever run.
        Disposable emptyDisposable = Disposables.empty();
        Intrinsics.checkNotNullExpressionValue(emptyDisposable, "Disposables.empty()");
        this.copyTimerSubscription = emptyDisposable;
        emptyDisposable = Disposables.empty();
        Intrinsics.checkNotNullExpressionValue(emptyDisposable, "Disposables.empty()");
        this.locationSubscription = emptyDisposable;
        emptyDisposable = Disposables.empty();
        Intrinsics.checkNotNullExpressionValue(emptyDisposable, "Disposables.empty()");
        this.locationUpdates = emptyDisposable;
        // Both timers tick at once on subscribe, then every 2500 ms and 2000 ms, with ticks
        // delivered on the Android main thread.
        this.copyTimer = Observable.interval(0L, 2500L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        this.locationTimer = Observable.interval(0L, 2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        copyTexts.add(this.loadCopy(R.array.localizing_copy_1));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_2));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_3));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_4));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_5));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_6));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_7));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_8));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_9));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_10));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_11));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_12));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_13));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_14));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_15));
        copyTexts.add(this.loadCopy(R.array.localizing_copy_16));
    }

    private List<String> loadCopy( int copyArrayId) {
        return kotlin.collections.ArraysKt.toList(stringProvider.getStringArray2(copyArrayId));
    }

    /**
     * Shows the fix, then stops the location timer so that no more requests or timeout follow; the
     * copy timer is not stopped here.
     */
    private void handleLocation( Location location) {
        LocationListener view = this.view;
        if (view != null) {
            view.onLocationChanged(location);
        }

        locationSubscription.dispose();
    }

    /**
     * Called on each of the first seven location ticks.
     */
    private void subscribeLocation() {
        // Disposing the earlier request first leaves at most one request alive while the timer
        // fires every 2 s.
        locationUpdates.dispose();
        Single locationSource = userLocationDomain
                .observeLocationWithAccuracy(12.0F)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LocationResultFunction onResult = new LocationResultFunction(this);
        FunctionConsumer onNext = new FunctionConsumer(onResult);
        ThrowableLogger errorLogger = ThrowableLogger.INSTANCE;
        Object onError = errorLogger;
        if (errorLogger != null) {
            onError = new FunctionConsumer(errorLogger);
        }

        // A fix reaches handleLocation through LocationResultFunction wrapped in FunctionConsumer;
        // errors are logged by ThrowableLogger.
        Disposable subscription = locationSource.subscribe(onNext, (io.reactivex.functions.Consumer) onError);
        Intrinsics.checkNotNullExpressionValue(subscription, "userLocationDomain\n     \u2026ocationResult, Timber::e)");
        this.locationUpdates = subscription;
    }

    private void showNextCopy() {
        // Start a new randomly chosen set of texts once the current one runs out
        if (currentCopy.isEmpty()) {
            // With sixteen sets the index runs from 0 to 15, so the same set can come up twice in
            // a row.
            int index = (new Random()).nextInt(copyTexts.size());
            // Copying keeps the remove below from altering the stored set.
            currentCopy = new ArrayList<>(copyTexts.get(index));
        }

        // A three-text set, for example, shows its texts at 0, 2.5 and 5 s, and the tick at 7.5 s
        // picks another set.
        String text = currentCopy.remove(0);
        LocationListener view = this.view;

        if (view != null) {
            view.onPlaceSelected(text);
        }
    }

    /**
     * Reached from the eighth location tick without a fix: the view hears that location is
     * unavailable and both timers stop.
     */
    private void finishCopy() {
        LocationListener view = this.view;
        if (view != null) {
            view.onLocationUnavailable();
        }

        copyTimerSubscription.dispose();
        locationSubscription.dispose();
    }

    /**
     * Before any onDismissed call, this only disposes the empty placeholders.
     */
    @Override
    public void onSelected() {
        copyTimerSubscription.dispose();
        locationUpdates.dispose();
        locationSubscription.dispose();
    }

    @Override
    public void onDismissed() {
        // The subscriptions are stored so that onSelected, finishCopy and handleLocation can stop
        // them.
        Disposable copySubscription = copyTimer.subscribe(new CopyTimerConsumer(this));
        Intrinsics.checkNotNullExpressionValue(copySubscription, "copyTimer.subscribe { handleCopy() }");
        copyTimerSubscription = copySubscription;

        // A fresh counter per call is incremented in doOnNext before LocationTimerConsumer reads
        // it, so the eight-tick limit restarts from zero.
        AtomicInteger locationUpdates = new AtomicInteger();
        Disposable timerSubscription = locationTimer
                .doOnNext(new CounterIncrementConsumer(locationUpdates))
                .subscribe(new LocationTimerConsumer(this, locationUpdates));

        Intrinsics.checkNotNullExpressionValue(timerSubscription, "locationTimer\n          \u2026          }\n            }");
        locationSubscription = timerSubscription;
    }

    /**
     * These static entry points let this package's consumer and function classes reach the private
     * steps.
     */
    public static final void requestLocation(LocationCopyPresenter presenter) {
        presenter.subscribeLocation();
    }

    public static final void onLocationResult(LocationCopyPresenter presenter, Location location) {
        presenter.handleLocation(location);
    }

    public static final void onCopyTick(LocationCopyPresenter presenter) {
        presenter.showNextCopy();
    }

    public static final void onLocationTimeout(LocationCopyPresenter presenter) {
        presenter.finishCopy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
