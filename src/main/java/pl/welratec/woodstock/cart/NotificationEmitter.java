/*
 * Builds the notification stream for NotificationStorage.observeNotifications. Each subscription
 * gets its own change listener, which is registered with the preferences and kept in the storage's
 * list. A disposal action removes it from both again.
 */
package pl.welratec.woodstock.cart;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NotificationEmitter implements FlowableOnSubscribe<List<ShoppingNotification>> {
    final NotificationStorage storage;

    NotificationEmitter(NotificationStorage notificationStorage) {
        this.storage = notificationStorage;
    }

    // Emits the stored list now and again on every change of the "notifications" key.
    @Override
    public final void subscribe(FlowableEmitter<List<ShoppingNotification>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        final PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this, it);
        // The listener is also kept in the storage's list because SharedPreferences holds
        // registered listeners only weakly. Without that reference the listener could be collected
        // and updates would stop.
        NotificationStorage.getListeners(this.storage).add(preferenceChangeListener);
        NotificationStorage.getSharedPreferences(this.storage).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        // The disposable is set before the first emission, so a cancel during that onNext still
        // unregisters the listener.
        it.setDisposable(Disposables.fromAction(new ListenerRemover(this, preferenceChangeListener)));
        it.onNext(this.storage.getNotifications());
    }
}
