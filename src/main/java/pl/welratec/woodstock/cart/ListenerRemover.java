/*
 * Undoes what NotificationEmitter.subscribe set up, and runs as the disposal action when a
 * subscriber cancels.
 */
package pl.welratec.woodstock.cart;

import io.reactivex.functions.Action;

final class ListenerRemover implements Action {
    final NotificationEmitter emitter;
    final PreferenceChangeListener listener;

    ListenerRemover(NotificationEmitter notificationEmitter, PreferenceChangeListener preferenceChangeListener) {
        this.emitter = notificationEmitter;
        this.listener = preferenceChangeListener;
    }

    @Override
    public final void run() {
        // Unregisters from the preferences first, then drops the strong reference that the storage
        // kept in its listener list.
        NotificationStorage.getSharedPreferences(this.emitter.storage).unregisterOnSharedPreferenceChangeListener(this.listener);
        NotificationStorage.getListeners(this.emitter.storage).remove(this.listener);
    }
}
