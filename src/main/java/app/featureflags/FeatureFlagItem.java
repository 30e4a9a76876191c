/*
 * Immutable value object for one feature flag: a non-null key, optional data text and two int
 * codes, inputType and source. equals and hashCode both cover all four fields, so two items with
 * the same values are interchangeable in sets, maps and state comparisons.
 */
package app.featureflags;

import androidx.activity.b_2;

import com.applovin.impl.mediation.ads.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagItem {
    public final String data;
    public final int inputType;
    public final String key;
    public final int source;

    public FeatureFlagItem(String key, String data, int inputType, int source) {
        // A null key throws here. data is not checked and may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        n_2.b(inputType, "inputType");
        n_2.b(source, "source");
        this.key = key;
        this.data = data;
        this.inputType = inputType;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlagItem)) {
            return false;
        }
        FeatureFlagItem featureFlagItem = (FeatureFlagItem) obj;
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so items whose
        // data is null on both sides still match.
        if (!Intrinsics.areEqual(this.key, featureFlagItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, featureFlagItem.data)) {
            return false;
        }
        if (this.inputType != featureFlagItem.inputType) {
            return false;
        }
        if (this.source != featureFlagItem.source) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in key, data, inputType, source order with a multiplier of 31. These
        // are the same fields equals compares, so equal items hash alike.
        int hash = b_2.a(this.data, this.key.hashCode() * 31, 31);
        int i2 = (Integer.hashCode(this.inputType) + hash) * 31;
        return Integer.hashCode(this.source) + i2;
    }

    @Override
    public final String toString() {
        return "FeatureFlagItem(key=" + this.key + ", data=" + this.data + ", inputType=" + this.inputType + ", source=" + this.source + ")";
    }
}
