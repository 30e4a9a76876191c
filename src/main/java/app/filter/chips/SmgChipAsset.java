/*
 * Immutable value type holding the nine colours of a chip (border, background and label, each
 * plain, selected and disabled) as packed long values. equals, hashCode and toString all cover the
 * nine fields in the same order, so equal instances hash alike.
 */
package app.filter.chips;

import i2.u_2;

public final class SmgChipAsset {
    public final long borderColor;
    public final long borderColorSelected;
    public final long borderColorDisabled;
    public final long backgroundColor;
    public final long backgroundColorSelected;
    public final long backgroundColorDisabled;
    public final long labelColor;
    public final long labelColorSelected;
    public final long labelColorDisabled;

    public SmgChipAsset(long borderColor, long borderColorSelected, long borderColorDisabled, long backgroundColor, long backgroundColorSelected, long backgroundColorDisabled, long labelColor, long labelColorSelected, long labelColorDisabled) {
        this.borderColor = borderColor;
        this.borderColorSelected = borderColorSelected;
        this.borderColorDisabled = borderColorDisabled;
        this.backgroundColor = backgroundColor;
        this.backgroundColorSelected = backgroundColorSelected;
        this.backgroundColorDisabled = backgroundColorDisabled;
        this.labelColor = labelColor;
        this.labelColorSelected = labelColorSelected;
        this.labelColorDisabled = labelColorDisabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmgChipAsset)) {
            return false;
        }
        SmgChipAsset smgChipAsset = (SmgChipAsset)obj;
        // Colours are compared field by field with u_2.c, stopping at the first mismatch.
        if (!u_2.c(this.borderColor, smgChipAsset.borderColor)) {
            return false;
        }
        if (!u_2.c(this.borderColorSelected, smgChipAsset.borderColorSelected)) {
            return false;
        }
        if (!u_2.c(this.borderColorDisabled, smgChipAsset.borderColorDisabled)) {
            return false;
        }
        if (!u_2.c(this.backgroundColor, smgChipAsset.backgroundColor)) {
            return false;
        }
        if (!u_2.c(this.backgroundColorSelected, smgChipAsset.backgroundColorSelected)) {
            return false;
        }
        if (!u_2.c(this.backgroundColorDisabled, smgChipAsset.backgroundColorDisabled)) {
            return false;
        }
        if (!u_2.c(this.labelColor, smgChipAsset.labelColor)) {
            return false;
        }
        if (!u_2.c(this.labelColorSelected, smgChipAsset.labelColorSelected)) {
            return false;
        }
        return u_2.c(this.labelColorDisabled, smgChipAsset.labelColorDisabled);
    }

    @Override
    public final int hashCode() {
        int unusedFlags = u_2.h;
        // The hash is built as hash = f(next field, hash, 31) through a_2.a, seeded with the first
        // field's hash times 31; the last field is simply added.
        int hash = Long.hashCode(this.borderColor) * 31;
        hash = com.google.android.gms.ads.a_2.a(this.borderColorSelected, hash, 31);
        hash = com.google.android.gms.ads.a_2.a(this.borderColorDisabled, hash, 31);
        hash = com.google.android.gms.ads.a_2.a(this.backgroundColor, hash, 31);
        hash = com.google.android.gms.ads.a_2.a(this.backgroundColorSelected, hash, 31);
        hash = com.google.android.gms.ads.a_2.a(this.backgroundColorDisabled, hash, 31);
        hash = com.google.android.gms.ads.a_2.a(this.labelColor, hash, 31);
        hash = com.google.android.gms.ads.a_2.a(this.labelColorSelected, hash, 31);
        return Long.hashCode(this.labelColorDisabled) + hash;
    }

    @Override
    public final String toString() {
        // Each colour is formatted with u_2.i rather than printed as a raw long.
        String borderColorText = u_2.i(this.borderColor);
        String borderColorSelectedText = u_2.i(this.borderColorSelected);
        String borderColorDisabledText = u_2.i(this.borderColorDisabled);
        String backgroundColorText = u_2.i(this.backgroundColor);
        String backgroundColorSelectedText = u_2.i(this.backgroundColorSelected);
        String backgroundColorDisabledText = u_2.i(this.backgroundColorDisabled);
        String labelColorText = u_2.i(this.labelColor);
        String labelColorSelectedText = u_2.i(this.labelColorSelected);
        String labelColorDisabledText = u_2.i(this.labelColorDisabled);
        StringBuilder stringBuilder = new StringBuilder("SmgChipAsset(borderColor=").append(borderColorText).append(", borderColorSelected=").append(borderColorSelectedText).append(", borderColorDisabled=");
        stringBuilder.append(borderColorDisabledText).append(", backgroundColor=").append(backgroundColorText).append(", backgroundColorSelected=");
        stringBuilder.append(backgroundColorSelectedText).append(", backgroundColorDisabled=").append(backgroundColorDisabledText).append(", labelColor=");
        stringBuilder.append(labelColorText).append(", labelColorSelected=").append(labelColorSelectedText).append(", labelColorDisabled=");
        return stringBuilder.append(labelColorDisabledText).append(")").toString();
    }

}
