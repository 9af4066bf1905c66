/*
 * Rebuilds a UiConfig from a Parcel through its Parcel constructor, and allocates UiConfig arrays
 * of the requested size.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Registered as UiConfig.CREATOR.
 */
final class UiConfigCreator implements Parcelable.Creator<UiConfig> {
    @Override
    public UiConfig createFromParcel(Parcel parcel) {
        return new UiConfig(parcel);
    }

    @Override
    public UiConfig[] newArray(int size) {
        return new UiConfig[size];
    }
}
