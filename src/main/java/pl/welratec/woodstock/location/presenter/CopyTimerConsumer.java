package pl.welratec.woodstock.location.presenter;

import e.b.d.e_2;

/**
 * The tick value is ignored; every tick shows the next text.
 */
final class CopyTimerConsumer<T> implements e_2<Long> {
    final LocationCopyPresenter presenter;

    CopyTimerConsumer(LocationCopyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Long tick) {
        LocationCopyPresenter.onCopyTick(presenter);
    }
}
