/*
 * Value holder for two packed color longs, a background color and an outlined border color. equals
 * compares each field with u_2.c, and toString formats each color through u_2.i before joining
 * five parts with RentBuyLabels.concatFiveStrings. CardSectionImpl reads backgroundColor as its
 * default card color.
 */
package app.searchalert.ui;

import ads.callbacks.RentBuyLabels;

import i2.u_2;

public final class SmgCardAsset {
    public final long backgroundColor;
    public final long outlinedBorderColor;

    public SmgCardAsset(long backgroundColor, long outlinedBorderColor) {

        super();
        this.backgroundColor = backgroundColor;
        this.outlinedBorderColor = outlinedBorderColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmgCardAsset)) {
            return false;
        }
        SmgCardAsset asset = (SmgCardAsset) other;
        if (!u_2.c(this.backgroundColor, asset.backgroundColor)) {
            return false;
        }
        if (!u_2.c(this.outlinedBorderColor, asset.outlinedBorderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = u_2.h;
        // Combines the raw longs as 31 × hash(background) + hash(border), with int overflow
        // wrapping; for example, longs 1 and 2 give 33.
        int i = Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.outlinedBorderColor);
        return i;
    }

    @Override
    public final String toString() {
        return RentBuyLabels.concatFiveStrings("SmgCardAsset(backgroundColor=", u_2.i(this.backgroundColor), ", outlinedBorderColor=", u_2.i(this.outlinedBorderColor), ")");
    }
}
