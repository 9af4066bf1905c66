/*
 * Immutable value holding one fired reminder's event id, request code, name, place and lead time.
 * Equality, hashing and toString all cover all five fields, and null strings are handled
 * throughout.
 */
package app.reminder.model;

import kotlin.jvm.internal.Intrinsics;

public final class EventNotification {
    private final String eventId;
    private final int requestCode;
    private final String eventName;
    private final String placeName;
    private final int minutesBefore;

    public EventNotification(String eventId, int requestCode, String eventName, String placeName, int minutesBefore) {
        this.eventId = eventId;
        this.requestCode = requestCode;
        this.eventName = eventName;
        this.placeName = placeName;
        this.minutesBefore = minutesBefore;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final int getMinutesBefore() {
        return this.minutesBefore;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventNotification) {
                EventNotification notification = (EventNotification)other;
                // Intrinsics.areEqual is null-safe, so two notifications whose string fields are
                // both null compare equal.
                if (!Intrinsics.areEqual(this.eventId, notification.eventId) || this.requestCode != notification.requestCode || !Intrinsics.areEqual(this.eventName, notification.eventName) || !Intrinsics.areEqual(this.placeName, notification.placeName) || this.minutesBefore != notification.minutesBefore) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.eventId;
        // Fields are combined with multiplier 31 and a null string counts as 0. For example, all
        // strings null, requestCode 1 and minutesBefore 2 give 1, then 961, then 29,793.
        int result = (value != null ? value.hashCode() : 0) * 31 + this.requestCode;         value = this.eventName;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;         value = this.placeName;
        return (result + (value != null ? value.hashCode() : 0)) * 31 + this.minutesBefore;
    }

    @Override
    public String toString() {
        return "EventNotification(eventId=" + this.eventId + ", requestCode=" + this.requestCode + ", eventName=" + this.eventName + ", placeName=" + this.placeName + ", minutesBefore=" + this.minutesBefore + ")";
    }
}
