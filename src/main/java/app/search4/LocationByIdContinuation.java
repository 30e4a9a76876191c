/*
 * Holds the resume state for a suspending lookup on LocationHistoryRepositoryImpl: the caller's
 * continuation, the owning repository, the last result in L$0 and the label. On resume,
 * invokeSuspend stores the result, sets label's sign bit and re-enters findLocationByKey with this
 * object, which lets that method continue from its saved state.
 */
package app.search4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.core.searchparameters.data.repo.LocationHistoryRepositoryImpl", f = "LocationHistoryRepositoryImpl.kt", l = {18}, m = "getLocationById")
public final class LocationByIdContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final LocationHistoryRepositoryImpl this$0;

    public LocationByIdContinuation(LocationHistoryRepositoryImpl locationHistoryRepositoryImpl, Continuation<? super LocationByIdContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = locationHistoryRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findLocationByKey(null, this);
    }
}
