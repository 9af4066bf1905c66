/*
 * Declares a source that emits lists of link items as a Flowable stream.
 */
package pl.welratec.woodstock.toplevel.info.news.domain;

import io.reactivex.Flowable;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.LinkItem;

public interface NewsDomain {

    Flowable<List<LinkItem>> getNews();
}
