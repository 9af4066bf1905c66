/*
 * Parcelable.Creator behind Entertainment.Link.CREATOR: createFromParcel reads label, url and icon
 * through the protected Parcel constructor, and newArray allocates typed arrays.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

final class LinkCreator implements Parcelable.Creator<Entertainment.Link> {
    @Override
    public Entertainment.Link createFromParcel(Parcel parcel) {
        return new Entertainment.Link(parcel);
    }

    @Override
    public Entertainment.Link[] newArray(int size) {
        return new Entertainment.Link[size];
    }
}
