/*
 * Maps screen type strings to enum constants, with UNDEFINED as the fallback, and offers is-checks
 * for the three known screens.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenType {
    EVENTS_SCREEN("event_list"), FAVORITES_SCREEN("favorites"),
    ALERTS_SCREEN("alerts"), UNDEFINED("");

    public static final Companion Companion = new Companion();
    private final String typeName;

    ScreenType(String typeName) {
        this.typeName = typeName;
    }

    public static final ScreenType from(String typeName) {
        return Companion.from(typeName);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan over values() using null-safe equality; any name without an exact,
         * case-sensitive match, including null, returns UNDEFINED. For example, from("favorites")
         * gives FAVORITES_SCREEN.
         */
        public final ScreenType from(String typeName) {
            for (ScreenType screenType : ScreenType.values()) {
                if (Intrinsics.areEqual(screenType.typeName, typeName)) {
                    return screenType;
                }
            }
            return UNDEFINED;
        }
    }

    public final boolean isEvents() {
        return this == EVENTS_SCREEN;
    }

    public final boolean isFavorites() {
        return this == FAVORITES_SCREEN;
    }

    public final boolean isAlerts() {
        return this == ALERTS_SCREEN;
    }
}
