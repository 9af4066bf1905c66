/*
 * Immutable value that holds a notification's title, description and creation time in
 * milliseconds. Equality, hashing and the text form all cover these three fields, and
 * NotificationStorage serializes lists of it as JSON.
 */
package pl.welratec.woodstock.cart;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingNotification {
    private final String description;
    private final long timeInMillis;
    private final String title;

    /**
     * Title and description must be non-null; passing null throws at construction.
     */
    public ShoppingNotification(String title, String description, long timeInMillis) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.title = title;
        this.description = description;
        this.timeInMillis = timeInMillis;
    }

    public final long getTimeInMillis() {
        return this.timeInMillis;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (hash(title) * 31 + hash(description)) * 31 + fold(time), using 0
        // for a null string. fold XORs the high and low 32 bits of the long, so a time of 1
        // contributes 1.
        int i = 0;
        String str = this.title;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        long j = this.timeInMillis;
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        // Two notifications are equal when they are the same instance, or when title, description
        // and timestamp all match. Identical text with different times makes them distinct.
        if (this != obj) {
            if (obj instanceof ShoppingNotification) {
                ShoppingNotification shoppingNotification = (ShoppingNotification) obj;
                if (Intrinsics.areEqual(this.title, shoppingNotification.title) && Intrinsics.areEqual(this.description, shoppingNotification.description)
                        && this.timeInMillis == shoppingNotification.timeInMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ShoppingNotification(title=" + this.title + ", description=" + this.description + ", timeInMillis=" + this.timeInMillis + ")";
    }
}
