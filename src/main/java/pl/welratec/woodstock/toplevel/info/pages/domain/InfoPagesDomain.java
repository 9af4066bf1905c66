package pl.welratec.woodstock.toplevel.info.pages.domain;

import e.b.c_2;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.EventItem;

/**
 * Source of the page lists that InfoPagesPresenter.showProgress subscribes to.
 */
public interface InfoPagesDomain {

    c_2<List<EventItem>> getPages();
}
