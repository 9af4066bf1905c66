package pl.welratec.woodstock.events.presenter.source;

import e.b.c_2;

import java.util.List;

import pl.welratec.woodstock.events.model.SocialMediaPresentation;

/**
 * An empty list makes the presenter show its empty state.
 */
public interface SpecialEventSource {
    c_2<List<SocialMediaPresentation>> load();
}
