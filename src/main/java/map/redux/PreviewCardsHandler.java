/*
 * Handles favourite toggling. Actions are filtered by ToggleFavouriteFlow, and each remaining
 * value, cast to FavouriteClicked, is handed with its downstream collector to a
 * ToggleFavouriteFlatMapCollector holding the mapReducer and the state getter. The stream and that
 * collector are joined through z0_2.r.
 */
package map.redux;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewCardsHandler extends Lambda implements Function2 {

    public final MapReducer mapReducer;

    public PreviewCardsHandler(MapReducer mapReducer) {
        super(2);
        this.mapReducer = mapReducer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.flow.Flow actions = (kotlinx.coroutines.flow.Flow) o;
        Function0 getState = (Function0) o1;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(getState, "getState");
        // One collector is built per invoke call, so every event in this stream shares the same
        // reducer and state getter.
        ToggleFavouriteFlatMapCollector toggle = new ToggleFavouriteFlatMapCollector(mapReducer, getState);
        // ToggleFavouriteFlow passes only FavouriteClicked actions on.
        return com.criteo.publisher.z0_2.r(
                new ToggleFavouriteFlow(
                        actions
                ),
                (collector, value, continuation) -> toggle.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (MapEvent.FavouriteClicked) value, (kotlin.coroutines.Continuation) continuation)
        );
    }
}
