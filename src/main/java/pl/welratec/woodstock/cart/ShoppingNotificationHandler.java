/*
 * Reacts to incoming messages about shop orders. Messages whose "type" entry is one of three shop
 * order types are recorded as notifications. Cancelled and collected ones also clear the stored
 * order for the shop named in "shop_id".
 */
package pl.welratec.woodstock.cart;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.config.ShopPresentation;

public final class ShoppingNotificationHandler {

    /**
     * The companion object declares no members of its own.
     */
    public static final Companion companion = new Companion(null);
    private final ShopOrderStorage orderStorage;
    private final NotificationStorage notificationStorage;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ShoppingNotificationHandler(ShopOrderStorage shopOrderStorage, NotificationStorage shopNotificationStorage) {
        Intrinsics.checkParameterIsNotNull(shopOrderStorage, "shopOrderStorage");
        Intrinsics.checkParameterIsNotNull(shopNotificationStorage, "shopNotificationStorage");
        this.orderStorage = shopOrderStorage;
        this.notificationStorage = shopNotificationStorage;
    }

    public final void handleNotification(String title, String description, Bundle data) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // A missing type becomes the empty string, which is not in the accepted list, so the
        // message is dropped.
        String type = data.getString("type");
        if (type == null) {
            type = "";
        }
        // Example: "shop_order_ready" passes this check, skips the removal below and only adds a
        // notification. Any other type returns before anything is stored.
        if (!kotlin.collections.CollectionsKt.listOf(new String[]{"shop_order_ready", "shop_order_cancelled", "shop_order_collected"})
                .contains(type)) {
            return;
        }
        // A cancelled or collected order no longer needs to be kept for its shop.
        if (Intrinsics.areEqual(type, "shop_order_cancelled")
                || Intrinsics.areEqual(type, "shop_order_collected")) {
            // A missing shop_id removes the order stored under an empty seller id rather than any
            // real shop.
            String shopId = data.getString("shop_id");
            this.orderStorage.removeOrder(new ShopPresentation.SellerId(shopId == null ? "" : shopId));
        }
        // The notification is timestamped with the wall-clock time at handling, not with a time
        // taken from the message.
        this.notificationStorage.addNotification(new ShoppingNotification(title, description, System.currentTimeMillis()));
    }
}
