/*
 * Builds the side effect that the store registers as resetEpic. Actions pass through
 * LastSearchActionFlow and then OpenScreenActionFlow, and buildFlow maps them with
 * LoadLastSearchSideEffect bound to the store.
 */
package lastsearch;

import com.criteo.publisher.FlowOperators;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ResetSearchEpic extends Lambda implements Function2 {
    public final LastSearchStore store;

    public ResetSearchEpic(LastSearchStore lastSearchStore) {
        super(2);
        this.store = lastSearchStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flow flow = (Flow) obj;
        // A null action flow throws before the flow is assembled.
        Intrinsics.checkNotNullParameter(flow, "actions");
        Intrinsics.checkNotNullParameter((Function0) obj2, "<anonymous parameter 1>");
        return FlowOperators.buildFlow(new OpenScreenActionFlow(new LastSearchActionFlow(flow)), new LoadLastSearchSideEffect(this.store));
    }
}
