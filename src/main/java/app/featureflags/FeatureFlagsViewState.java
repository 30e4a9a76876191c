/*
 * Immutable snapshot of the feature flag screen: the full flag list and the current search result,
 * either of which may be null. Value equality lets a state flow drop a new state that equals the
 * current one instead of emitting it again.
 */
package app.featureflags;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsViewState {
    public final List<FeatureFlagItem> flagItems;
    public final List<FeatureFlagItem> searchFlags;

    public FeatureFlagsViewState() {
        // Passes mask 3, so both lists start null rather than empty.
        this((ArrayList) null, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlagsViewState)) {
            return false;
        }
        FeatureFlagsViewState featureFlagsViewState = (FeatureFlagsViewState) obj;
        // areEqual treats two null lists as equal, so two fresh default states compare equal.
        if (!Intrinsics.areEqual(this.flagItems, featureFlagsViewState.flagItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchFlags, featureFlagsViewState.searchFlags);
    }

    @Override
    public final int hashCode() {
        // A null list contributes 0, so a state with both lists null hashes to 0. Otherwise the
        // result is the flagItems hash times 31 plus the searchFlags hash.
        List<FeatureFlagItem> list = this.flagItems;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<FeatureFlagItem> list2 = this.searchFlags;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "FeatureFlagsViewState(flagItems=" + this.flagItems + ", searchFlags=" + this.searchFlags + ")";
    }

    public FeatureFlagsViewState(List<FeatureFlagItem> list, List<FeatureFlagItem> list2) {
        this.flagItems = list;
        this.searchFlags = list2;
    }

    // Bit 0 of the mask replaces the given flag items with null; search results always start empty.
    public FeatureFlagsViewState(ArrayList arrayList, int i) {
        this((i & 1) != 0 ? null : arrayList, null);
    }
}
