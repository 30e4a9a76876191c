/*
 * Builds the side effect that the store registers as itemClickEpic. Actions pass through
 * DeleteSearchFlow and then DeleteSearchActionFlow, and DeleteSearchFlatMap maps them using the
 * state getter and the store. catchErrors hands failures to NoteViewModel.DEFAULT_HANDLER.
 */
package lastsearch;

import com.criteo.publisher.FlowOperators;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import viewmodel.NoteViewModel;

public final class LastSearchItemClickEpic extends Lambda implements Function2 {
    public final LastSearchStore store;

    public LastSearchItemClickEpic(LastSearchStore lastSearchStore) {
        super(2);
        this.store = lastSearchStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Flow flow = (Flow) obj;
        Function0 function0 = (Function0) obj2;
        Intrinsics.checkNotNullParameter(flow, "actions");
        Intrinsics.checkNotNullParameter(function0, "getState");
        // Same shape as ClearSearchEpic, except that the state getter is passed on to the mapping
        // step.
        return FlowOperators.catchErrors(FlowOperators.buildFlow(new DeleteSearchActionFlow(new DeleteSearchFlow(flow)), new DeleteSearchFlatMap(function0, this.store)), NoteViewModel.DEFAULT_HANDLER);
    }
}
