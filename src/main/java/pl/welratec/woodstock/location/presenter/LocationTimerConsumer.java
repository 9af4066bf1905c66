/*
 * Runs on each location-timer tick after CounterIncrementConsumer has counted it, and chooses
 * between another location request and giving up.
 */
package pl.welratec.woodstock.location.presenter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

final class LocationTimerConsumer<T> implements Consumer<Long> {
    final LocationCopyPresenter presenter;
    final AtomicInteger counter;

    LocationTimerConsumer(LocationCopyPresenter presenter, AtomicInteger counter) {
        this.presenter = presenter;
        this.counter = counter;
    }

    @Override
    public final void accept(Long tick) {
        // Gives up once the timer has ticked eight times
        if ((long)counter.get() >= 8L) {
            // Ticks arrive at 0, 2, … 14 s, so ticks one to seven request a fix and the eighth, at
            // 14 s, times out.
            LocationCopyPresenter.onLocationTimeout(presenter);
        } else {
            LocationCopyPresenter.requestLocation(presenter);
        }

    }
}
