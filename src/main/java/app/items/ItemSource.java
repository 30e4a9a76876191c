package app.items;

import coroutines.Continuation2;

import listing.OfferType;

import search.data.Filter;
import search.data.Filters;

/**
 * Loads filter definitions and filter labels for an offer type.
 */
public interface ItemSource {
    public abstract Object loadDetails(OfferType offerType, Continuation2<? super Filter> continuation);

    public abstract Object loadItem(OfferType offerType, String key, Continuation2<? super Filters> continuation);
}
