package pl.welratec.woodstock.location.presenter.domain;

import e.b.c_2;

import java.util.List;

import pl.welratec.woodstock.map.model.LayerPresentation;

public interface TentListDomain {
    /**
     * Each emitted item is a whole list of layer presentations.
     */
    c_2<List<LayerPresentation>> observeTents();
}
