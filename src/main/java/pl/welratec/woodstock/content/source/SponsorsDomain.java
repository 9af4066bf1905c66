/*
 * Contract for a stream of image string lists; ImageListRepository implements it.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

public interface SponsorsDomain {
    io.reactivex.Flowable<List<String>> observeImages();
}
