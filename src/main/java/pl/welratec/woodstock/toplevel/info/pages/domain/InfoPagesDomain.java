/*
 * Source of info pages as a Flowable of EventItem lists, read by InfoPagesPresenter.showProgress.
 */
package pl.welratec.woodstock.toplevel.info.pages.domain;

import io.reactivex.Flowable;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.EventItem;

public interface InfoPagesDomain {

    Flowable<List<EventItem>> getPages();
}
