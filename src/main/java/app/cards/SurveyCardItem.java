/*
 * Marks a survey card in a card list. Every instance gets the same fixed id, so any two instances
 * are equal, hash alike and return the same getId.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

import app.listing.card.CardItem;

public final class SurveyCardItem implements CardItem {
    public final String cardId;

    public SurveyCardItem() {
        this(0);
    }

    public SurveyCardItem(int flags) {
        // The literal is the same for every instance, which is what makes equals true between any
        // two SurveyCardItems.
        this.cardId = "survey_card";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyCardItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardId, ((SurveyCardItem) other).cardId);
    }

    @Override // app.listing.card.CardItem
    public String getId() {
        return this.cardId;
    }

    public int hashCode() {
        return this.cardId.hashCode();
    }

    public String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("SurveyCardItem(id="), this.cardId, ")");
    }
}
