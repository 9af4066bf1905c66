/*
 * Keeps shopping notifications as one JSON array under the "notifications" preference key. Reads
 * parse the whole array, and addNotification rewrites it with one more entry. observeNotifications
 * turns preference changes into a stream through NotificationEmitter, PreferenceChangeListener and
 * ListenerRemover. Those classes reach the listener list and the preferences through the static
 * accessors here.
 */
package pl.welratec.woodstock.cart;

import android.content.SharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import app.network.JsonConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationStorage {

    /**
     * Holds one listener per active subscription. It is a synchronized list, so adds and removes
     * from different threads are serialized.
     */
    private final List<SharedPreferences.OnSharedPreferenceChangeListener> listeners;
    private final JsonConverter jsonAdapter;
    /**
     * Computed once in the constructor from NotificationListType, then reused for every parse and
     * serialization.
     */
    private final Type notificationListType;
    private final SharedPreferences sharedPreferences;

    public NotificationStorage(SharedPreferences sharedPreferences, JsonConverter jsonAdapter) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(jsonAdapter, "jsonAdapter");
        this.sharedPreferences = sharedPreferences;
        this.jsonAdapter = jsonAdapter;
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        Intrinsics.checkExpressionValueIsNotNull(synchronizedList, "Collections.synchronizedList(mutableListOf())");
        this.listeners = synchronizedList;
        this.notificationListType = new NotificationListType().getType();
    }

    public static final List getListeners(NotificationStorage storage) {
        return storage.listeners;
    }

    public static final SharedPreferences getSharedPreferences(NotificationStorage storage) {
        return storage.sharedPreferences;
    }

    /**
     * With no stored value, the default "[]" parses to an empty list, so nothing stored yet yields
     * no notifications rather than an error. Each call parses a new list, so changing the returned
     * list does not touch storage.
     */
    public final List<ShoppingNotification> getNotifications() {
        String string = this.sharedPreferences.getString("notifications", "[]");
        if (string != null) {
            JsonConverter jsonConverter = this.jsonAdapter;
            Type type = this.notificationListType;
            Intrinsics.checkExpressionValueIsNotNull(type, "notificationListType");
            return (List) jsonConverter.fromJson(string, type);
        }
        // Reached only if getString returns null despite the non-null default; it throws a
        // NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Works as read-modify-write: it parses the current array, appends the notification at the
     * end, serializes with the same type and stores the result. Example: a stored "[]" plus one
     * notification becomes a one-element array. apply() updates the in-memory value at once and
     * writes to disk in the background, and the changed key fires the registered listeners.
     */
    public final void addNotification(ShoppingNotification notification) {
        Intrinsics.checkParameterIsNotNull(notification, "notification");
        String string = this.sharedPreferences.getString("notifications", "[]");
        if (string != null) {
            JsonConverter jsonConverter = this.jsonAdapter;
            Type type = this.notificationListType;
            Intrinsics.checkExpressionValueIsNotNull(type, "notificationListType");
            List list = (List) jsonConverter.fromJson(string, type);
            list.add(notification);
            JsonConverter jsonConverter2 = this.jsonAdapter;
            type = this.notificationListType;
            Intrinsics.checkExpressionValueIsNotNull(type, "notificationListType");
            string = jsonConverter2.toJson(list, type);
            this.sharedPreferences.edit().putString("notifications", string).apply();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final Flowable<List<ShoppingNotification>> observeNotifications() {
        // DROP discards emissions that arrive while the subscriber has no outstanding requests.
        // Each emission is the full list, so a later one still carries all earlier additions.
        Flowable<List<ShoppingNotification>> flowable = Flowable.create(new NotificationEmitter(this), BackpressureStrategy.DROP);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.create({\n      \u2026ackpressureStrategy.DROP)");
        return flowable;
    }
}
