/*
 * Holds the display options of one full-screen ad: position, skippable and closeable flags, ad
 * type, size, auto close and orientation. It carries them inside an intent as a Parcelable, and
 * its setters return this so calls chain. The private Parcel constructor reads fields in the exact
 * order writeToParcel writes them. That order is what lets AdActivityLauncher put the config in an
 * intent bundle and InterstitialActivityController rebuild it.
 */
package com.tappx.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdConfig2 implements Parcelable {

    /**
     * Android looks this field up by name to rebuild instances from a parcel.
     */
    public static final Creator<AdConfig2> CREATOR = new AdConfigCreator();

    private int position;

    private boolean skippable;

    private boolean closeable;

    @NonNull
    private FetchAlertsContinuation adType = FetchAlertsContinuation.NONE;

    private int height;

    private int width;

    private boolean autoClose;

    /**
     * Unlike adType this may be null; the controller treats null like ANY and leaves orientation
     * unlocked.
     */
    private ResultListHandler orientation;

    public AdConfig2() {
    }

    /**
     * The creator argument is ignored; this public form only lets AdConfigCreator reach the
     * private parcel constructor.
     */
    public AdConfig2(@NonNull final Parcel in, final AdConfigCreator creator) {
        this(in);
    }

    private AdConfig2(@NonNull final Parcel in) {
        // The read order (position, skippable, type, height, width, autoClose, closeable,
        // orientation) must mirror writeToParcel. A swap silently shifts every later value; for
        // example, width would be read into height.
        this.position = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        this.skippable = in.readByte() != 0;
        this.adType = FetchAlertsContinuation.fromValue(in.readString());
        this.height = in.readInt();
        this.width = in.readInt();
        this.autoClose = in.readByte() != 0;
        this.closeable = in.readByte() != 0;
        this.orientation = ResultListHandler.fromValue(in.readString());
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public AdConfig2 setPosition(final int position) {
        this.position = position;
        return this;
    }

    @NonNull
    public FetchAlertsContinuation getAdType() {
        return adType;
    }

    @NonNull
    public AdConfig2 setAdType(@Nullable final FetchAlertsContinuation adType) {
        this.adType = adType != null ? adType : FetchAlertsContinuation.NONE;
        return this;
    }

    public int getWidth() {
        return width;
    }

    @NonNull
    public AdConfig2 setWidth(final int width) {
        this.width = width;
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    @NonNull
    public AdConfig2 setSkippable(final boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public boolean isCloseable() {
        return closeable;
    }

    @NonNull
    public AdConfig2 setCloseable(final boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    public AdConfig2 setHeight(final int height) {
        this.height = height;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    @NonNull
    public AdConfig2 setAutoClose(final boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public ResultListHandler getOrientation() {
        return orientation;
    }

    @NonNull
    public AdConfig2 setOrientation(@Nullable final ResultListHandler orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeInt(this.position);
        dest.writeByte((byte) (this.skippable ? 1 : 0));
        dest.writeString(FetchAlertsContinuation.toValue(this.adType));
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeByte((byte) (this.autoClose ? 1 : 0));
        dest.writeByte((byte) (this.closeable ? 1 : 0));
        dest.writeString(ResultListHandler.toValue(this.orientation));
    }
}
