/*
 * Parcelable.Creator behind EventDate.CREATOR: it rebuilds instances through the protected Parcel
 * constructor and makes typed arrays.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

final class EventDateCreator implements Parcelable.Creator<EventDate> {
    @Override
    public EventDate createFromParcel(Parcel parcel) {
        return new EventDate(parcel);
    }

    @Override
    public EventDate[] newArray(int size) {
        return new EventDate[size];
    }
}
