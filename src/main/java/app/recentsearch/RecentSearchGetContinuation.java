/*
 * Continuation state for the suspending RecentSearch.get call. It stores the value it is resumed
 * with and a state label. On resume it calls get again with itself, so that call can continue from
 * its saved state.
 */
package app.recentsearch;

import coroutines.Continuation;

import vw.ContinuationImpl;
import vw.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.core.searchparameters.domain.recentsearch.RecentSearch", f = "RecentSearch.kt", l = {11}, m = "get")
public final class RecentSearchGetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecentSearch recentSearch;

    public RecentSearchGetContinuation(RecentSearch recentSearch, Continuation<? super RecentSearchGetContinuation> continuation) {
        super((Continuation) continuation);
        this.recentSearch = recentSearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that get can recognise it is being resumed with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.recentSearch.get(this);
    }
}
