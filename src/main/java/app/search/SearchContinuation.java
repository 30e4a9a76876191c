/*
 * Resumable continuation for a location fetch. When resumed, invokeSuspend stores the incoming
 * value in result, sets the highest bit of state, and calls repo.fetchLocations again with a null
 * first argument and this continuation.
 */
package app.search;

import coroutines.Continuation;

import vw.ContinuationImpl;
import vw.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.results.data.repo.SearchResultRepoImpl", f = "SearchResultRepoImpl.kt", l = {13}, m = "search")
public final class SearchContinuation extends ContinuationImpl {
    public final LocationRepository repo;
    public Object result;
    public int state;

    public SearchContinuation(LocationRepository locationRepository, Continuation<? super SearchContinuation> completion) {
        super((Continuation) completion);
        this.repo = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return repo.fetchLocations(null, this);
    }
}
