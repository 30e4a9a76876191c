/*
 * Builds a side effect that reacts to ResultMapLoaded events, using one ContactChangedFlatMap
 * created per call and given the reducer and the state getter. The stream and that object are
 * joined through z0_2.r, whose lambda casts each value back to ResultMapLoaded.
 */
package map.redux;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The action flow passes through ResultMapLoadedOfTypeFlow, then ResultMapLoadedFlow.
 * ContactChangedFlatMap handles each item with mapReducer and getState.
 */
public final class ResultMapEffect extends Lambda implements Function2 {

    public final MapReducer mapReducer;

    public ResultMapEffect(MapReducer mapReducer) {
        super(2);
        this.mapReducer = mapReducer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.flow.Flow actions = (kotlinx.coroutines.flow.Flow) o;
        Function0 getState = (Function0) o1;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(getState, "getState");
        // getState is passed on without being called, so this method reads no state while building
        // the pipeline.
        ContactChangedFlatMap contactChanged = new ContactChangedFlatMap(mapReducer, getState);
        return com.criteo.publisher.z0_2.r(
                // ResultMapLoadedOfTypeFlow passes only ResultMapLoaded, which ResultMapLoadedFlow types.
                new ResultMapLoadedFlow(
                        new ResultMapLoadedOfTypeFlow(
                                actions
                        )
                ),
                (collector, value, continuation) -> contactChanged.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent.ResultMapLoaded) value, (kotlin.coroutines.Continuation) continuation)
        );
    }
}
