/*
 * Pairs the one_signal_id string with a list of CartItem entries; a null for either argument
 * throws at construction, and the list is stored as passed, so later changes to it show through
 * getElements.
 */
package pl.welratec.woodstock.cart.notification;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartNotification {
    public final String getOne_signal_id() {
        return this.one_signal_id;
    }

    public final List<CartItem> getElements() {
        return this.elements;
    }

    public CartNotification(String one_signal_id, List<CartItem> elements) {
        Intrinsics.checkNotNullParameter(one_signal_id, "one_signal_id");
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.one_signal_id = one_signal_id;
        this.elements = elements;
    }

    private final String one_signal_id;
    private final List<CartItem> elements;
}
