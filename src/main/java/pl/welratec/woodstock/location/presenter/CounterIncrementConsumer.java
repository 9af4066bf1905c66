/*
 * Counts location-timer ticks: it runs in doOnNext ahead of LocationTimerConsumer, so that
 * consumer sees a count that includes the current tick.
 */
package pl.welratec.woodstock.location.presenter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterIncrementConsumer<T> implements Consumer<Long> {
    final AtomicInteger counter;

    CounterIncrementConsumer(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public final void accept(Long tick) {
        counter.incrementAndGet();
    }
}
