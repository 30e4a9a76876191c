/*
 * Mutable value holder for sticky ad settings: the size comes from the constructor, the threshold
 * starts at 50, and position and mode both start as "auto"; equals, hashCode and toString all
 * cover the same five fields.
 */
package ad.understitial;

import kotlin.jvm.internal.Intrinsics;

public final class StickyProperties {
    public int threshold = 50;
    public int width;
    public int height;
    public String position;
    public String stickyMode;

    public StickyProperties(int width, int height) {
        this.width = width;
        this.height = height;
        this.position = "auto";
        this.stickyMode = "auto";
    }

    /**
     * Fields are compared in declaration order; the two strings go through areEqual, so two nulls
     * count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickyProperties)) {
            return false;
        }
        StickyProperties stickyProperties = (StickyProperties) other;
        if (threshold != stickyProperties.threshold) {
            return false;
        }
        if (width != stickyProperties.width) {
            return false;
        }
        if (height != stickyProperties.height) {
            return false;
        }
        if (!Intrinsics.areEqual(position, stickyProperties.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(stickyMode, stickyProperties.stickyMode)) {
            return false;
        }
        return true;
    }

    /**
     * stickyMode.hashCode() is called directly, so stickyMode must be non-null here; since every
     * field is public and mutable, changing one after storing the object in a hash-based
     * collection changes its hash.
     */
    @Override
    public final int hashCode() {
        return stickyMode.hashCode() + androidx.activity.b_2.a(position, com.google.android.gms.ads.a_2.a(height, com.google.android.gms.ads.a_2.a(width, Integer.hashCode(threshold) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "StickyProperties(threshold=" + threshold + ", width=" + width + ", height=" + height + ", position=" + position + ", stickyMode=" + stickyMode + ')';
    }
}
