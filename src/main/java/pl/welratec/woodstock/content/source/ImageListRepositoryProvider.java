package pl.welratec.woodstock.content.source;

import app.database.model.DataStore;

/**
 * Factory that builds a new ImageListRepository on every get call, using the DataStore its
 * provider returns at that moment.
 */
public final class ImageListRepositoryProvider implements d.a.b_2<ImageListRepository> {
    private final f.a.a_2<DataStore> repositoryProvider;

    public ImageListRepositoryProvider(f.a.a_2<DataStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ImageListRepositoryProvider create(f.a.a_2<DataStore> repositoryProvider) {
        return new ImageListRepositoryProvider(repositoryProvider);
    }

    @Override
    public ImageListRepository get() {
        return new ImageListRepository(this.repositoryProvider.get());
    }
}
