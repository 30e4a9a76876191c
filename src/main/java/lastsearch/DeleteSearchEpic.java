/*
 * Builds the side effect that the store registers as deleteEpic. Actions are narrowed through
 * ClickedLastSearchFlow and then ClickedItemFlow. ClickedLastSearchFlatMap receives both the state
 * getter and the store, so it can read the current state while mapping each result to further
 * actions.
 */
package lastsearch;

import com.criteo.publisher.FlowOperators;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DeleteSearchEpic extends Lambda implements Function2 {
    public final LastSearchStore store;

    public DeleteSearchEpic(LastSearchStore lastSearchStore) {
        super(2);
        this.store = lastSearchStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flow flow = (Flow) obj;
        Function0 function0 = (Function0) obj2;
        Intrinsics.checkNotNullParameter(flow, "actions");
        Intrinsics.checkNotNullParameter(function0, "getState");
        return FlowOperators.buildFlow(new ClickedItemFlow(new ClickedLastSearchFlow(flow)), new ClickedLastSearchFlatMap(function0, this.store));
    }
}
