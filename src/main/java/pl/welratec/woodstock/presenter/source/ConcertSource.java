package pl.welratec.woodstock.presenter.source;

import java.util.List;

import pl.welratec.woodstock.model.Concert;

/**
 * The presenter subscribes on the IO scheduler and observes on the main one.
 */
public interface ConcertSource {
    e.b.c_2<List<Concert>> concerts();
}
