/*
 * Persists one order number per seller in SharedPreferences, under a key built from the seller id.
 * A new saveOrder for the same seller replaces the previous number, and removeOrder deletes it.
 */
package pl.welratec.woodstock.cart;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import pl.welratec.woodstock.config.ShopPresentation;

public final class ShopOrderStorage {

    private final SharedPreferences sharedPreferences;

    public ShopOrderStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Example: seller id "42" maps to the key "shop_order_42". The id is formatted with %s, so its
     * string form is used as is.
     */
    private final String orderKey(ShopPresentation.SellerId sellerId) {
        Object[] objArr = new Object[]{sellerId.getId()};
        String format = String.format("shop_order_%s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        return format;
    }

    public final void removeOrder(ShopPresentation.SellerId sellerId) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        // apply() changes the in-memory value immediately and persists it asynchronously, so
        // hasOrder and getOrder see the change right away.
        this.sharedPreferences.edit().remove(orderKey(sellerId)).apply();
    }

    public final void saveOrder(ShopPresentation.SellerId sellerId, String orderNumber) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        this.sharedPreferences.edit().putString(orderKey(sellerId), orderNumber).apply();
    }

    /**
     * Returns true from a saveOrder for this seller until a removeOrder for the same seller.
     */
    public final boolean hasOrder(ShopPresentation.SellerId sellerId) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        return this.sharedPreferences.contains(orderKey(sellerId));
    }

    public final String getOrder(ShopPresentation.SellerId sellerId) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        // Returns null when no order is stored for the seller.
        return this.sharedPreferences.getString(orderKey(sellerId), null);
    }
}
