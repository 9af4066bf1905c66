/*
 * Implements SponsorsDomain by querying every stored Option in the DataStore and passing each
 * emitted list through ImageUrlsMapper. Each list the query emits becomes a new list of image
 * strings ordered by position.
 */
package pl.welratec.woodstock.content.source;

import java.util.List;

import app.database.model.DataStore;
import app.model.Option;

public final class ImageListRepository implements SponsorsDomain {
    private final DataStore repository;

    public ImageListRepository(DataStore dataStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "repository");
        this.repository = dataStore;
    }

    @Override
    public io.reactivex.Flowable<List<String>> observeImages() {
        io.reactivex.Flowable images = this.repository.observeQuery(Option.class).map(ImageUrlsMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(images, "repository.observeQuery(\u2026 it.image }\n            }");
        return images;
    }
}
