/*
 * Creates FavoritesPresenter instances for code outside its package. The presenter's constructor
 * is package-private, so this static method is how other packages build one. All five dependencies
 * are passed through unchanged and in the same order, with no checks on them.
 */
package pl.welratec.woodstock.favorites.presenter;

import pl.welratec.woodstock.content.source.EntertainmentRepository;
import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.favorites.mapping.FavoritesStreamFactory;

public final class FavoritesPresenterFactory {

    public static FavoritesPresenter newInstance(FavoritesStreamFactory favoritesStream,
                                                 FavoritesWriter favoritesRepository,
                                                 NotificationScheduler favoritesStore,
                                                 EntertainmentRepository entertainmentRepository,
                                                 SchedulerProvider schedulerProvider) {
        return new FavoritesPresenter(favoritesStream, favoritesRepository, favoritesStore, entertainmentRepository, schedulerProvider);
    }
}
