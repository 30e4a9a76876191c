/*
 * List entry keyed by a non-null id supplied by the caller. Equality, the hash and the reported id
 * all use that id, so two items with the same id are equal.
 */
package app.listing.card;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

public final class LoadMoreCardItem implements CardItem {
    public final String id;

    public LoadMoreCardItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another LoadMoreCardItem can be equal; an item of a different CardItem type with
        // the same id is not.
        if (!(obj instanceof LoadMoreCardItem)) {
            return false;
        }
        LoadMoreCardItem loadMoreCardItem = (LoadMoreCardItem) obj;
        return Intrinsics.areEqual(this.id, loadMoreCardItem.id);
    }

    @Override // app.listing.card.CardItem
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("LoadMoreCardItem(id="), this.id, ")");
    }
}
