/*
 * Drives the schedule screen. loadData subscribes to the schedule on the IO scheduler, and each
 * SchedulerPresentation reaches handlePresentation on the Android main thread through
 * DataResultReference. The first result sets up the view (unbind, load, available dates, selected
 * date), and every later result is passed to bind. The chosen date is kept in the static
 * SelectedDate so it outlives this presenter, and favourite toggles go to both the favourites
 * writer and the notification scheduler. attachView must come before results arrive, and dispose
 * stops the current subscription.
 */
package pl.welratec.woodstock.scheduler.presenter;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.welratec.woodstock.favorites.FavoritesWriter;
import pl.welratec.woodstock.notifications2.NotificationScheduler;
import pl.welratec.woodstock.scheduler.ScheduleController;
import pl.welratec.woodstock.scheduler.ScheduleListener;
import pl.welratec.woodstock.feature.scheduler.mapper.ScheduleRepository;
import pl.welratec.woodstock.scheduler.model.SchedulerPresentation;

public final class SchedulerPresenter implements ScheduleListener {
    private final ScheduleRepository schedulerDomain;
    private final NotificationScheduler notificationSchedulerDomain;
    private final FavoritesWriter favoritesStatusDomain;
    /**
     * Null until attachView is called; every use checks for null, so view calls made before then
     * are ignored.
     */
    private ScheduleController view;
    /**
     * Starts as an empty disposable so dispose can be called before loadData. After that it holds
     * only the most recent loadData subscription.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * True until the first result is handled; getAndSet lets exactly one result take the setup
     * path.
     */
    private final AtomicBoolean firstLoad;

    public SchedulerPresenter(ScheduleRepository schedulerDomain, NotificationScheduler notificationSchedulerDomain, FavoritesWriter favoritesStatusDomain) {
        Intrinsics.checkNotNullParameter(schedulerDomain, "schedulerDomain");
        Intrinsics.checkNotNullParameter(notificationSchedulerDomain, "notificationSchedulerDomain");
        Intrinsics.checkNotNullParameter(favoritesStatusDomain, "favoritesStatusDomain");
        this.schedulerDomain = schedulerDomain;
        this.notificationSchedulerDomain = notificationSchedulerDomain;
        this.favoritesStatusDomain = favoritesStatusDomain;
        io.reactivex.disposables.Disposable emptyDisposable = io.reactivex.disposables.Disposables.empty();
        Intrinsics.checkNotNullExpressionValue(emptyDisposable, "Disposables.empty()");
        this.disposable = emptyDisposable;
        this.firstLoad = new AtomicBoolean(true);
    }

    private final void handlePresentation(SchedulerPresentation data) {
        // The first result also sets up the date list and the initially selected date
        if (firstLoad.getAndSet(false)) {
            ScheduleController controller = view;
            if (controller != null) {
                controller.unbind(data);
            }

            controller = view;
            if (controller != null) {
                controller.load();
            }

            // With an empty date list, neither the dates nor the selected date are set, so first()
            // below is never called on an empty list.
            if (!data.getDates().isEmpty()) {
                controller = view;
                if (controller != null) {
                    controller.setAvailableDates(data.getDates());
                }

                controller = view;
                if (controller != null) {
                    // A date chosen earlier, even under a previous presenter, wins over the first
                    // loaded date; it is not checked against the loaded list.
                    Date date = SelectedDate.INSTANCE.getSelectedDate();
                    // If no date has been chosen yet, one is taken from the loaded list by
                    // kotlin.collections.CollectionsKt.first.
                    if (date == null) {
                        // first() throws on an empty list, which the check above rules out.
                        date = kotlin.collections.CollectionsKt.first(data.getDates());
                    }

                    controller.showSelectedDate(date);
                }
            }
        } else {
            ScheduleController controller = view;
            if (controller != null) {
                controller.bind(data);
            }
        }
    }

    /**
     * Static bridge that lets DataResultReference call the private handlePresentation.
     */
    public static final void handleResult(SchedulerPresenter presenter, SchedulerPresentation it) {
        presenter.handlePresentation(it);
    }

    public void dispose() {
        disposable.dispose();
    }

    public void openEntertainment(String entertainmentId, String sessionId) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ScheduleController controller = view;
        if (controller != null) {
            controller.showMessage(entertainmentId, sessionId);
        }

    }

    public void setFavorite(String entertainmentId, String sessionId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        favoritesStatusDomain.setFavorite(entertainmentId, sessionId, isFavorite);
        // The same flag goes to the notification scheduler after the favourite is written, so it
        // is called whether the session is being added or removed.
        notificationSchedulerDomain.scheduleNotification(entertainmentId, sessionId, isFavorite);
    }

    public void selectDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Stored statically before it is shown, so the choice survives a new presenter and takes
        // precedence at its first load.
        SelectedDate.INSTANCE.setSelectedDate(date);
        ScheduleController controller = view;
        if (controller != null) {
            controller.showSelectedDate(date);
        }

    }

    public void attachView(ScheduleController view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public void loadData() {
        // Loading runs on the IO scheduler, and results reach handlePresentation on the main
        // thread, where the view calls are made.
        Observable schedule = schedulerDomain.getSchedule().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DataResultReference dataResultReference = new DataResultReference(this);
        ConsumerAdapter dataConsumer = new ConsumerAdapter(dataResultReference);
        ThrowableLogReference logReference = ThrowableLogReference.INSTANCE;
        Object errorConsumer = logReference;
        if (logReference != null) {
            errorConsumer = new ConsumerAdapter(logReference);
        }

        // An error is logged through Timber and ends the subscription, so no later schedule
        // emissions are received.
        io.reactivex.disposables.Disposable subscription = schedule.subscribe(dataConsumer, (io.reactivex.functions.Consumer) errorConsumer);
        Intrinsics.checkNotNullExpressionValue(subscription, "schedulerDomain.getSched…:onDataResult, Timber::e)");
        // Replaces the stored reference, so dispose cancels only the latest subscription.
        disposable = subscription;
    }
}
