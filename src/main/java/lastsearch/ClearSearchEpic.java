/*
 * Builds the side effect that the store registers as clearEpic. Incoming actions pass through
 * DeleteAllSearchFlow and then DeleteAllActionFlow, and DeleteAllSearchFlatMap, bound to the
 * store, maps them. catchErrors sends failures to NoteViewModel.DEFAULT_HANDLER.
 */
package lastsearch;

import com.criteo.publisher.FlowOperators;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import viewmodel.NoteViewModel;

public final class ClearSearchEpic extends Lambda implements Function2 {
    public final LastSearchStore store;

    public ClearSearchEpic(LastSearchStore lastSearchStore) {
        super(2);
        this.store = lastSearchStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flow flow = (Flow) obj;
        // A null action flow throws before any flow is built.
        Intrinsics.checkNotNullParameter(flow, "actions");
        Intrinsics.checkNotNullParameter((Function0) obj2, "<anonymous parameter 1>");
        return FlowOperators.catchErrors(FlowOperators.buildFlow(new DeleteAllActionFlow(new DeleteAllSearchFlow(flow)), new DeleteAllSearchFlatMap(this.store)), NoteViewModel.DEFAULT_HANDLER);
    }
}
