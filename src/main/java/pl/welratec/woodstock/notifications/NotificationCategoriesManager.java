/*
 * Loads all stored tags and, for each category the user has enabled, registers its tag name as a
 * push setting. loadCategories subscribes to the repository and, on the main scheduler, hands
 * results to onRequestSuccess and errors to onRequestError through adapter-wrapped method
 * references; dispose ends the current subscription.
 */
package pl.welratec.woodstock.notifications;

import app.database.model.DataStore;
import app.model.Tag;
import app.notification.Notifications;
import app.settings.store.AppSettings;
import pl.welratec.woodstock.support.SchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

public final class NotificationCategoriesManager {
    private Disposable disposable;
    private final DataStore repository;
    private final SchedulerProvider executionSchedulers;
    private final AppSettings settingsPreferences;

    public NotificationCategoriesManager(DataStore repository,
                                         SchedulerProvider executionSchedulers,
                                         AppSettings settingsPreferences) {
        this.repository = repository;
        this.executionSchedulers = executionSchedulers;
        this.settingsPreferences = settingsPreferences;
        // Starting with an empty disposable means dispose works even if loadCategories was never
        // called.
        this.disposable = Disposables.empty();
    }

    // Registers every enabled category's tag with the push service.
    final void onRequestSuccess(List<? extends Tag> tags) {
        for (Tag tag : tags) {
            String oneSignalTagName = tag.getOneSignalTagName();
            // Tags without a push name are skipped; the name serves as both setting key and value.
            if (oneSignalTagName != null && settingsPreferences.isPushCategoryEnabled(oneSignalTagName)) {
                timber.log.Timber.d("Setup notification tag: " + oneSignalTagName);
                Notifications.putSetting(oneSignalTagName, oneSignalTagName);
            }
        }
    }

    final void onRequestError(Throwable e) {
        timber.log.Timber.e(e, "Get notification categories exception.");
    }

    public final void dispose() {
        this.disposable.dispose();
    }

    public final void loadCategories() {
        // Every list the repository emits re-runs the registration.
        disposable = repository.observeAll(Tag.class)
            .observeOn(executionSchedulers.getMainScheduler())
            .subscribe(new ConsumerAdapter(new RequestSuccessHandler(this)),
                new ConsumerAdapter(new RequestErrorHandler(this)));
    }
}
