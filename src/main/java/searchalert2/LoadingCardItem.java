/*
 * A card item that carries nothing but its id and has value equality: two instances are equal, and
 * hash alike, exactly when their ids are equal.
 */
package searchalert2;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

import app.listing.card.CardItem;

public final class LoadingCardItem implements CardItem {
    public final String id;

    /**
     * A null id is rejected at construction, so equals and hashCode can use the id without any
     * null handling.
     */
    public LoadingCardItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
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
