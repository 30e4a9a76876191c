/*
 * Wraps the store's action stream in three layers: ConnectionBackOnlineActionFlow, then
 * ConnectionBackOnlineFlow, then NetworkOnlineFlow, the only layer given the state getter.
 */
package map.redux;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapStateReducer extends Lambda implements Function2 {

    /**
     * Holds no fields, so the one shared instance can serve any number of calls.
     */
    public static final MapStateReducer INSTANCE = new MapStateReducer();

    public MapStateReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.flow.Flow actions = (kotlinx.coroutines.flow.Flow) o;
        Function0 getState = (Function0) o1;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(getState, "getState");
        return new NetworkOnlineFlow(
                new ConnectionBackOnlineFlow(
                        new ConnectionBackOnlineActionFlow(
                                actions
                        )
                ),
                getState
        );
    }
}
