/*
 * countResults suspends and delivers an ApiResult of Integer; loadFilters and loadFilterLabel take
 * an OfferType and return untyped Object results.
 */
package search.data;

import app.api.ApiResult;
import app.search2.SearchRequest;

import kotlin.coroutines.Continuation;

import listing.OfferType;

public interface SearchFilterApi {

    Object countResults(SearchRequest searchRequest, Continuation<? super ApiResult<Integer>> continuation);

    Object loadFilterLabel(OfferType offerType, String filterKey);

    Object loadFilters(OfferType offerType);
}
