/*
 * Value pair naming one session of an entertainment by two string ids, with equality, hashing and
 * toString over both.
 */
package pl.welratec.woodstock.config;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FavoriteEvent {
    @NotNull
    private final String entertainmentId;

    @NotNull
    private final String sessionId;

    public FavoriteEvent(@NotNull String entertainmentId, @NotNull String sessionId) {
        // Null arguments throw here, so both ids are non-null for the life of the object.
        Intrinsics.checkNotNullParameter(entertainmentId, "entertainmentId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.entertainmentId = entertainmentId;
        this.sessionId = sessionId;
    }

    @NotNull
    public final String getEntertainmentId() {
        return entertainmentId;
    }

    @NotNull
    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FavoriteEvent) {
                FavoriteEvent other = (FavoriteEvent)o;
                // Equal only when both ids match, so the same entertainment in two sessions gives
                // two distinct values.
                if (Intrinsics.areEqual((Object)entertainmentId, (Object)other.entertainmentId) && Intrinsics.areEqual((Object)sessionId, (Object)other.sessionId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = entertainmentId;
        // Gives 31 * hash(entertainmentId) + hash(sessionId), so swapping the two ids generally
        // changes the hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = sessionId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FavoriteEvent(entertainmentId=" + entertainmentId + ", sessionId=" + sessionId + ")";
    }
}
