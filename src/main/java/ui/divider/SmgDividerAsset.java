package ui.divider;

import i2.u_2;

/**
 * Holds the divider color as a raw long. Equality and toString go through Color's helpers (u_2).
 */
public final class SmgDividerAsset {

    public final long color;

    public SmgDividerAsset(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmgDividerAsset)) {
            return false;
        }
        // Compares by the raw long, the same value hashCode hashes, so equal assets hash alike.
        return u_2.c(this.color, ((SmgDividerAsset) obj).color);
    }

    @Override
    public final int hashCode() {
        // The value read here is not used
        int hashMarker = u_2.h;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "SmgDividerAsset(color=" + u_2.i(this.color) + ")";
    }
}
