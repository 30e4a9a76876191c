/*
 * Effect that filters the action stream with PreviewFilterFlow, which also receives the state
 * getter, and pairs each MapEvent that passes with a LoadResultFlatMapLatest tied to the reducer.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapStateEffectCollector extends Lambda implements Function2 {
    public final MapReducer $reducer;

    public MapStateEffectCollector(MapReducer mapReducer) {
        super(2);
        this.$reducer = mapReducer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "getState");
        LoadResultFlatMapLatest load = new LoadResultFlatMapLatest(this.$reducer);
        Flow r = com.criteo.publisher.z0_2.r(new PreviewFilterFlow(flow2, function02), (collector, value, continuation) -> load.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent) value, (kotlin.coroutines.Continuation) continuation));
        // As in MapStateEffect, the combined flow is handed to z0_2.i along with the IO
        // dispatcher.
        return com.criteo.publisher.z0_2.i(r, kotlinx.coroutines.Dispatchers.getIO());
    }
}
