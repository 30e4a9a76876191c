/*
 * Immutable value pair of long colors, one for normal text and one for disabled text. equals
 * compares the fields pairwise through u_2.c, hashCode combines them with a 31 multiplier, and
 * toString renders each color through u_2.i.
 */
package app.text;

import i2.u_2;

public final class SmgTextAsset {
    public final long textColor;
    public final long disableTextColor;

    public SmgTextAsset(long textColor, long disableTextColor) {
        this.textColor = textColor;
        this.disableTextColor = disableTextColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmgTextAsset)) {
            return false;
        }
        SmgTextAsset other = (SmgTextAsset) o;
        long otherTextColor = other.textColor;
        if (!u_2.c(this.textColor, otherTextColor)) {
            return false;
        }
        if (!u_2.c(disableTextColor, other.disableTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = u_2.h;
        // The hash is Long.hashCode(textColor) * 31 + Long.hashCode(disableTextColor). For colors
        // 1 and 2 it is 1 * 31 + 2 = 33, and int overflow simply wraps.
        int i = Long.hashCode(textColor) * 31;
        return Long.hashCode(disableTextColor) + i;
    }

    @Override
    public final String toString() {
        return "SmgTextAsset(textColor=" + u_2.i(textColor) + ", disableTextColor=" + u_2.i(disableTextColor) + ")";
    }
}
