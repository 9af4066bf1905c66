/*
 * Captures the generic type List of ShoppingNotification as a reflective Type, so the JSON
 * converter can read and write the stored list.
 */
package pl.welratec.woodstock.cart;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotificationListType extends TypeToken<List<? extends ShoppingNotification>> {
    NotificationListType() {
    }
}
