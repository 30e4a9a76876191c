/*
 * Builds one action pipeline for the map store. The actions pass through NetworkStatusFlow, then
 * PreviewCardsLoadedFlow, and the result is wrapped in a NetworkStatusSideEffect together with the
 * MapReducer given at construction.
 */
package map.redux;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function2 {

    public final MapReducer mapReducer;

    public ActionHandler(MapReducer mapReducer) {
        super(2);
        this.mapReducer = mapReducer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.flow.Flow actions = (kotlinx.coroutines.flow.Flow) o;
        Function0 unusedState = (Function0) o1;
        Intrinsics.checkNotNullParameter(actions, "actions");
        // The state getter is null-checked but never read, so only the actions and mapReducer
        // shape what invoke returns.
        Intrinsics.checkNotNullParameter(unusedState, "<anonymous parameter 1>");
        return new NetworkStatusSideEffect(
                new PreviewCardsLoadedFlow(
                        new NetworkStatusFlow(
                                actions
                        )
                ),
                mapReducer
        );
    }
}
