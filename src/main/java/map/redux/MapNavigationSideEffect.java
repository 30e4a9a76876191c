/*
 * Effect that, for each MapOpen action, first records its map interactor on the reducer and then
 * hands the action to a MapOpenFlatMapLatest step through z0_2.r.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapNavigationSideEffect extends Lambda implements Function2 {
    public final MapReducer $reducer;

    public MapNavigationSideEffect(MapReducer mapReducer) {
        super(2);
        this.$reducer = mapReducer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "<anonymous parameter 1>");
        MapOpenTypedFlow mapOpenTypedFlow = new MapOpenTypedFlow(new MapOpenOfTypeFlow(flow2));
        MapOpenFlatMapLatest noActions = new MapOpenFlatMapLatest();
        // onEach runs MapOpenSideEffectHandler before the element reaches the flat-map lambda, so
        // the reducer's viewport is already set when MapOpenFlatMapLatest receives the event.
        return com.criteo.publisher.z0_2.r(kotlinx.coroutines.flow.FlowKt.onEach(mapOpenTypedFlow, new MapOpenSideEffectHandler(this.$reducer, null)), (collector, value, continuation) -> noActions.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent.MapOpen) value, (kotlin.coroutines.Continuation) continuation));
    }
}
