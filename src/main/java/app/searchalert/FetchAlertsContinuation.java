/*
 * Holds the resume label and resumed value for SearchResultRepositoryImpl.search while it is
 * suspended, and re-enters search with a null first argument and itself as the continuation when
 * resumed.
 */
package app.searchalert;

import coroutines.Continuation2;

import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.searchalert.data.repo.SearchResultRepositoryImpl", f = "SearchResultRepositoryImpl.kt", l = 13, m = "search")
public final class FetchAlertsContinuation extends ContinuationImpl {
    public final SearchResultRepositoryImpl fetcher;
    public int label;
    public Object result;

    public FetchAlertsContinuation(SearchResultRepositoryImpl searchResultRepositoryImpl, Continuation2<? super FetchAlertsContinuation> completion) {
        super((Continuation2) completion);
        this.fetcher = searchResultRepositoryImpl;
    }

    // Stores the resumed value and flags the label so search continues where it suspended.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE sets bit 31 only, so the lower bits that mark the resume point are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.search(null, this);
    }
}
