/*
 * Rebuilds AdConfig2 instances from a parcel and sizes arrays of them; it backs AdConfig2.CREATOR.
 */
package com.tappx.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class AdConfigCreator implements Parcelable.Creator {

    public AdConfigCreator() {

    }

    @Override
    public final Object createFromParcel(@NonNull final Parcel in) {
        // Passing null is harmless because the constructor ignores its second argument.
        return new AdConfig2(in, null);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AdConfig2[size];
    }

}
