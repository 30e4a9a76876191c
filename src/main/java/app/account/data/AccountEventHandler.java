package app.account.data;

import app.api.ApiResult;
import app.search2.SearchRequest;
import response.SearchResponse;

import kotlin.coroutines.Continuation;

/**
 * The search-result repository for alert results: handleEvent runs one listing search.
 */
public interface AccountEventHandler {

    public abstract Object handleEvent(SearchRequest request, Continuation<? super ApiResult<SearchResponse>> continuation);
}
