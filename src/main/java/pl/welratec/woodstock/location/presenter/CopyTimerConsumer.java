package pl.welratec.woodstock.location.presenter;

import io.reactivex.functions.Consumer;

/**
 * Receives each tick of the presenter's 2.5-second copy timer, ignores the tick value and asks the
 * presenter for its next text.
 */
final class CopyTimerConsumer<T> implements Consumer<Long> {
    final LocationCopyPresenter presenter;

    CopyTimerConsumer(LocationCopyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long tick) {
        LocationCopyPresenter.onCopyTick(presenter);
    }
}
