/*
 * Same layout as SmgCardAsset but a distinct type: two packed color longs, compared field by field
 * with u_2.c and printed through u_2.i. card reads outlinedBorderColor from it as its default
 * border color. Because of the instanceof check, equals returns false for an SmgCardAsset even
 * when both values match.
 */
package app.searchalert.ui;

import ads.callbacks.RentBuyLabels;

import i2.u_2;

public final class SmgSummaryCardAsset {
    public final long backgroundColor;
    public final long outlinedBorderColor;

    public SmgSummaryCardAsset(long backgroundColor, long outlinedBorderColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.outlinedBorderColor = outlinedBorderColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmgSummaryCardAsset)) {
            return false;
        }
        SmgSummaryCardAsset asset = (SmgSummaryCardAsset) other;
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
        // Example: longs 1 and 2 hash to 1 and 2, so the result is 1 × 31 + 2 = 33.
        int i = Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.outlinedBorderColor);
        return i;
    }

    @Override
    public final String toString() {
        return RentBuyLabels.concatFiveStrings(
                "SmgSummaryCardAsset(backgroundColor=", u_2.i(this.backgroundColor),
                ", outlinedBorderColor=", u_2.i(this.outlinedBorderColor), ")");
    }
}
