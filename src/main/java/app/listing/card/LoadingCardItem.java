/*
 * List entry keyed by the id given at construction; equals, hashCode and getId all go through that
 * id.
 */
package app.listing.card;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

public final class LoadingCardItem implements CardItem {
    public final String id;

    public LoadingCardItem(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingCardItem)) {
            return false;
        }
        LoadingCardItem loadingCardItem = (LoadingCardItem) obj;
        // Compares ids with the null-safe areEqual. Only LoadingCardItem instances can match, so a
        // LoadMoreCardItem with the same id is not equal.
        return Intrinsics.areEqual(this.id, loadingCardItem.id);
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
        return StringConcat.concat(new StringBuilder("LoadingCardItem(id="), this.id, ")");
    }
}
