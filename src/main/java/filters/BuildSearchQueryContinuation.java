/*
 * Continuation object for FiltersStateRepoImpl.buildSearchQuery. It stores the value a suspension
 * resumes with and the state-machine label, and invokeSuspend re-enters buildSearchQuery with null
 * in place of the map and itself as the continuation.
 */
package filters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.search.data.state.repo.FiltersStateRepoImpl", f = "FiltersStateRepoImpl.kt", l = {220}, m = "buildSearchQuery")
public final class BuildSearchQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiltersStateRepoImpl repo;

    public BuildSearchQueryContinuation(FiltersStateRepoImpl filtersStateRepoImpl, Continuation<? super BuildSearchQueryContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = filtersStateRepoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repo.buildSearchQuery(null, this);
    }
}
