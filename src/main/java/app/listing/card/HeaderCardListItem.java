/*
 * Header entry in the card list that carries only a non-null text; equality and the hash come from
 * that text alone.
 */
package app.listing.card;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

public final class HeaderCardListItem implements CardItem {
    public final String text;

    public HeaderCardListItem(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderCardListItem)) {
            return false;
        }
        HeaderCardListItem headerCardListItem = (HeaderCardListItem) obj;
        return Intrinsics.areEqual(this.text, headerCardListItem.text);
    }

    @Override // app.listing.card.CardItem
    public final String getId() {
        return HeaderCardListItem.class.getName();
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("HeaderCardListItem(text="), this.text, ")");
    }
}
