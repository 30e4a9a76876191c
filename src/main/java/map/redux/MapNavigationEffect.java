/*
 * Effect that picks the MapOpen actions out of the action stream and pairs them in z0_2.r with an
 * ObserveNetworkStatusFlatMap bound to the map reducer.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapNavigationEffect extends Lambda implements Function2 {
    /**
     * Reducer supplied by the caller; here it is only passed on to the flat-map step.
     */
    public final MapReducer $reducer;

    public MapNavigationEffect(MapReducer mapReducer) {
        super(2);
        this.$reducer = mapReducer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "<anonymous parameter 1>");
        // Built once per invoke, so every MapOpen in one returned flow goes through the same step
        // instance.
        ObserveNetworkStatusFlatMap observe = new ObserveNetworkStatusFlatMap(this.$reducer);
        // MapOpenOfTypeFlow passes only MapOpen actions, which MapOpenTypedFlow types.
        return com.criteo.publisher.z0_2.r(new MapOpenTypedFlow(new MapOpenOfTypeFlow(flow2)), (collector, value, continuation) -> observe.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent.MapOpen) value, (kotlin.coroutines.Continuation) continuation));
    }
}
