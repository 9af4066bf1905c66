/*
 * Bridges SharedPreferences change callbacks to one subscriber's FlowableEmitter;
 * NotificationEmitter creates one per subscription.
 */
package pl.welratec.woodstock.cart;

import android.content.SharedPreferences;

import io.reactivex.FlowableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final NotificationEmitter emitter;
    final FlowableEmitter observer;

    PreferenceChangeListener(NotificationEmitter notificationEmitter, FlowableEmitter flowableEmitter) {
        this.emitter = notificationEmitter;
        this.observer = flowableEmitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Changes to any other key are ignored. For "notifications", the whole list is re-read
        // from storage and emitted, not just the added entry.
        if (Intrinsics.areEqual(key, "notifications")) {
            this.observer.onNext(this.emitter.storage.getNotifications());
        }
    }
}
