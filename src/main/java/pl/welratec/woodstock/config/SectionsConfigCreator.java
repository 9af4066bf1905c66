/*
 * Rebuilds a SectionsConfig from a Parcel through its Parcel constructor, and allocates
 * SectionsConfig arrays of the requested size for Android's unparcelling.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Registered as SectionsConfig.CREATOR.
 */
final class SectionsConfigCreator implements Parcelable.Creator<SectionsConfig> {
    @Override
    public SectionsConfig createFromParcel(Parcel parcel) {
        return new SectionsConfig(parcel);
    }

    @Override
    public SectionsConfig[] newArray(int size) {
        return new SectionsConfig[size];
    }
}
