/*
 * Parcelable.Creator behind Entertainment.CREATOR: it rebuilds instances through the protected
 * Parcel constructor and allocates typed arrays.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

final class EntertainmentCreator implements Parcelable.Creator<Entertainment> {
    @Override
    public Entertainment createFromParcel(Parcel parcel) {
        return new Entertainment(parcel);
    }

    @Override
    public Entertainment[] newArray(int size) {
        return new Entertainment[size];
    }
}
