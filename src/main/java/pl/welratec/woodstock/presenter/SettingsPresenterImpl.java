/*
 * Presenter for the settings screen: it reads and writes the stored settings and pushes the
 * results to an attached FavoritesView. attachView must run before loadSettings or any picker,
 * language or offset method, because those call the view directly. loadSettings shows the stored
 * reminder time and language, then subscribes to the concert stream and sends each emitted list to
 * the view. onDestroy disposes of that subscription and detaches the view. Toggles and picks are
 * written to AppSettings and also forwarded to the notification scheduler or the reminder offset
 * sink.
 */
package pl.welratec.woodstock.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

import app.language.Language;
import app.settings.store.AppSettings;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.deeplevel.settings.FavoritesView;
import pl.welratec.woodstock.deeplevel.settings.NotificationView;
import pl.welratec.woodstock.model.Concert;
import pl.welratec.woodstock.presenter.source.ConcertSource;
import pl.welratec.woodstock.presenter.source.NotificationScheduler;
import pl.welratec.woodstock.presenter.source.ReminderOffsetSink;

public class SettingsPresenterImpl implements NotificationView {

    private final AppSettings preferences;
    private final ConcertSource concertSource;
    private final NotificationScheduler notificationScheduler;
    private final ReminderOffsetSink reminderOffsetSink;
    private final SchedulerProvider schedulerProvider;
    private FavoritesView view;

    /**
     * Starts as an empty disposable, so onDestroy can dispose it even when loadSettings never ran.
     */
    private Disposable disposable = Disposables.empty();

    SettingsPresenterImpl(AppSettings preferences,
                          ConcertSource concertSource,
                          NotificationScheduler notificationScheduler,
                          ReminderOffsetSink reminderOffsetSink,
                          SchedulerProvider schedulerProvider) {
        this.preferences = preferences;
        this.concertSource = concertSource;
        this.notificationScheduler = notificationScheduler;
        this.reminderOffsetSink = reminderOffsetSink;
        this.schedulerProvider = schedulerProvider;
    }

    private void deliverConcerts(List<Concert> notifications) {
        // The view can be null once onDestroy has run, so concert lists that arrive with no view
        // attached are dropped.
        if (view != null) {
            view.showNotifications(notifications);
        }
    }

    private Language[] supportedLanguages() {
        // The array order sets the dialog indexes: PL is item 0 and EN is item 1.
        return new Language[]{Language.PL, Language.EN};
    }

    @Override
    public void onDestroy() {
        disposable.dispose();
        disposable = null;
        view = null;
    }

    @Override
    public void setReminderOffset(int offset) {
        view.showConcertNotification(offset);
        preferences.setConcertNotificationTime(offset);
        reminderOffsetSink.setReminderOffset(offset);
    }

    @Override
    public void onNotificationToggled(String id, boolean isChecked) {
        if (isChecked) {
            notificationScheduler.scheduleNotification(id);
        } else {
            notificationScheduler.cancelNotification(id);
        }
        preferences.setPushCategoryEnabled(id, isChecked);
    }

    @Override
    public void setLanguage(Language appLanguage) {
        view.showLanguage(appLanguage);
        // The symbol is stored before restartApp is called, so the restarted app can read the new
        // language.
        preferences.setSelectedLanguage(appLanguage.getLanguageSymbol());
        view.restartApp();
    }

    @Override
    public void attachView(FavoritesView view) {
        this.view = view;
    }

    @Override
    public void loadSettings() {
        view.showConcertNotification(preferences.getConcertNotificationTime());
        view.showLanguage(Language.ofLanguageSymbol(preferences.getSelectedLanguage()));
        // The concert source runs on the IO scheduler and results are delivered on the main
        // scheduler. Errors are only printed, and the list on screen is left unchanged.
        this.disposable = concertSource.concerts()
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(this::deliverConcerts, Throwable::printStackTrace);
    }

    @Override
    public void showLanguagePicker() {
        Language[] languages = supportedLanguages();
        // Preselect the stored language in the dialog
        int checkedItem = Language.EN.ordinal();
        // The scan stops at the first language whose symbol matches the stored one. For example, a
        // stored symbol equal to EN's symbol gives index 1. If nothing matches, the EN ordinal
        // default is kept.
        for (int i = 0; i < languages.length; i++) {
            if (preferences.getSelectedLanguage().equals(languages[i].getLanguageSymbol())) {
                checkedItem = i;
                break;
            }
        }
        view.showLanguageDialog(languages, checkedItem);
    }

    @Override
    public void openPrivacy() {
        view.openUrl("http://admin.app-docs.example/docs/privacy.pdf");
    }

    @Override
    public void showReminderPicker() {
        view.showConcertNotificationDialog(preferences.getConcertNotificationTime());
    }

    @Override
    public void openTerms() {
        view.openUrl("http://admin.app-docs.example/docs/terms.pdf");
    }
}
