package pl.welratec.woodstock.location.presenter;

import e.b.d.e_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The check is >= rather than ==, so from the eighth counted tick on, every further tick reports
 * the timeout again until the subscription is released.
 */
final class LocationTimerConsumer<T> implements e_2<Long> {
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
            LocationCopyPresenter.onLocationTimeout(presenter);
        } else {
            LocationCopyPresenter.requestLocation(presenter);
        }

    }
}
