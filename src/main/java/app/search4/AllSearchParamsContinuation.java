/*
 * Holds the resume state for a suspending call on RecentSearchRepositoryImpl: the caller's
 * continuation, the owning repository, the last result in L$0 and the label. On resume,
 * invokeSuspend stores the result, sets label's sign bit and calls getRecentSearches again with
 * this object, so that method continues from its saved state.
 */
package app.search4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.core.searchparameters.data.repo.RecentSearchRepositoryImpl", f = "RecentSearchRepositoryImpl.kt", l = {28}, m = "getAllSearchParams")
public final class AllSearchParamsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final RecentSearchRepositoryImpl this$0;

    public AllSearchParamsContinuation(RecentSearchRepositoryImpl recentSearchRepositoryImpl, Continuation<? super AllSearchParamsContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = recentSearchRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRecentSearches(this);
    }
}
