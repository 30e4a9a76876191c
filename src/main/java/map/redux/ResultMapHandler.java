/*
 * Sets up a second reaction to ResultMapLoaded events. Actions pass MapActionOfTypeFlow and then
 * ResultMapLoadedFlow, and each value, cast to ResultMapLoaded, goes with its collector to a
 * FlatMapLatestContinuation holding mapReducer and the state getter; the two are joined through
 * z0_2.r.
 */
package map.redux;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultMapHandler extends Lambda implements Function2 {

    public final MapReducer mapReducer;

    public ResultMapHandler(MapReducer mapReducer) {
        super(2);
        this.mapReducer = mapReducer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.flow.Flow actions = (kotlinx.coroutines.flow.Flow) o;
        Function0 getState = (Function0) o1;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(getState, "getState");
        FlatMapLatestContinuation favourites = new FlatMapLatestContinuation(mapReducer, getState);
        // The lambda casts every value to ResultMapLoaded, so the two flow layers must emit only
        // that class; anything else fails with a ClassCastException.
        return com.criteo.publisher.z0_2.r(
                new ResultMapLoadedFlow(
                        new MapActionOfTypeFlow(
                                actions
                        )
                ),
                (collector, value, continuation) -> favourites.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent.ResultMapLoaded) value, (kotlin.coroutines.Continuation) continuation)
        );
    }
}
