/*
 * Immutable state of the listing preview list: the items shown and the index of the selected one.
 * The no-argument constructor goes through the mask constructor to start with an empty list and
 * index 0. copy$default derives a new state from an old one, and equals and hashCode compare items
 * and then index.
 */
package app.listing.preview;

import dx.k_2;

import java.util.ArrayList;
import java.util.List;


public final class TorsaLioState {
    public final int selectedIndex;
    public final List<ListingUiItem> items;

    public TorsaLioState() {
        // Mask 3 has bit 0 set, so the null list is replaced by an empty list; only bit 0 is read.
        this(3, null);
    }

    public TorsaLioState(List<? extends ListingUiItem> items, int selectedIndex) {
        k_2.h(items, "items");
        // The list is kept as given, not copied.
        this.items = (List) items;
        this.selectedIndex = selectedIndex;
    }

    // Bit 0 of mask selects the empty list in place of items.
    public TorsaLioState(int mask, List<? extends ListingUiItem> items) {
        // selectedIndex is always 0 here, whatever the mask.
        this((mask & 1) != 0 ? (List) kotlin.collections.CollectionsKt.emptyList() : (List) items, 0);
    }

    /**
     * A set bit keeps that field from torsaLioState: bit 0 covers items, bit 1
     * selectedIndex. Mask 1 with index 2 keeps the items and selects 2.
     */
    public static TorsaLioState copy$default(TorsaLioState torsaLioState, ArrayList list, int index, int mask) {
        List items = list;
        if ((mask & 1) != 0) {
            items = torsaLioState.items;
        }
        int selectedIndex = (mask & 2) != 0 ? torsaLioState.selectedIndex : index;
        k_2.h(items, "items");
        return new TorsaLioState(items, selectedIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorsaLioState)) {
            return false;
        }
        TorsaLioState torsaLioState = (TorsaLioState) other;
        if (!k_2.c(this.items, torsaLioState.items)) {
            return false;
        }
        return this.selectedIndex == torsaLioState.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list, whose hash is 1, with selectedIndex 2 gives 1 * 31 + 2 = 33.
        return (this.items.hashCode() * 31) + Integer.hashCode(this.selectedIndex);
    }

    @Override
    public final String toString() {
        return "TorsaLioState(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
