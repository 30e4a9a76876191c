/*
 * Continuation object for FiltersStateRepoImpl.buildStateMap that carries the method's state
 * across suspensions. Besides the resume value and label, it holds the repo, the filter state, two
 * maps, an iterator and a current key and entry. invokeSuspend re-enters buildStateMap with null
 * for both arguments and itself as the continuation.
 */
package filters;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.search.data.state.repo.FiltersStateRepoImpl", f = "FiltersStateRepoImpl.kt", l = {537, 539, 541, 543, 545, 547, 549, 551, 553, 554, 375}, m = "buildStateMap")
public final class BuildStateMapContinuation extends ContinuationImpl {
    // Nothing in this class reads or writes these seven fields; only result and label change here.
    public FiltersStateRepoImpl repo;
    public FiltersStateRepoImpl.StateMode filterState;
    public Map stateMap;
    public Map targetMap;
    public Iterator iterator;
    public Object key;
    public Object entry;
    public Object result;
    public int label;
    public final FiltersStateRepoImpl owner;

    public BuildStateMapContinuation(FiltersStateRepoImpl filtersStateRepoImpl, Continuation<? super BuildStateMapContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = filtersStateRepoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildStateMap(null, null, this);
    }
}
