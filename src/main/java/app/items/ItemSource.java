/*
 * Contract for loading filter definitions for an offer type, either the full set or one entry
 * picked by key.
 */
package app.items;

import kotlin.coroutines.Continuation;

import listing.OfferType;

import search.data.Filter;
import search.data.Filters;

public interface ItemSource {
    public abstract Object loadDetails(OfferType offerType, Continuation<? super Filters> continuation);

    public abstract Object loadItem(OfferType offerType, String key, Continuation<? super Filters> continuation);
}
