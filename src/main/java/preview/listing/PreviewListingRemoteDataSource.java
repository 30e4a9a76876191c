/*
 * Remote preview listing source that forwards each search request straight to the search API's
 * listing search and returns its suspend result unchanged.
 */
package preview.listing;

import kotlin.jvm.internal.Intrinsics;

import app.api.listings.SearchApi;

import preview.PreviewListingDataSource;

import app.api.ApiResult;
import app.search2.SearchRequest;
import kotlin.coroutines.Continuation;
import response.SearchResponse;

public final class PreviewListingRemoteDataSource implements PreviewListingDataSource {
    public final SearchApi api;

    public PreviewListingRemoteDataSource(SearchApi api) {
        // A null api throws at construction instead of at the first search.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** One page of the search, through the listings search request. */
    @Override
    public final Object search(SearchRequest searchRequest, Continuation<? super ApiResult<SearchResponse>> continuation) {
        return this.api.searchListings(searchRequest, continuation);
    }
}
