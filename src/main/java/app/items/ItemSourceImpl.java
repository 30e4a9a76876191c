/*
 * Serves ItemSource lookups by calling the search filter repository held in delegate. The
 * repository's return value is handed back as is.
 */
package app.items;

import kotlin.coroutines.Continuation;

import listing.OfferType;

import search.data.Filter;
import search.data.Filters;
import search.data.FiltersRepoImpl;
import search.data.SearchFilterApi;

public final class ItemSourceImpl implements ItemSource {
    public final SearchFilterApi delegate;

    public ItemSourceImpl(FiltersRepoImpl repo) {
        this.delegate = repo;
    }

    @Override
    public final Object loadItem(OfferType offerType, String key, Continuation<? super Filters> continuation) {
        // Maps a keyed item lookup to loadFilterLabel, passing the offer type and key unchanged.
        return this.delegate.loadFilterLabel(offerType, key);
    }

    @Override
    public final Object loadDetails(OfferType offerType, Continuation<? super Filters> continuation) {
        return this.delegate.loadFilters(offerType);
    }
}
