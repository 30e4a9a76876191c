/*
 * Turns the action stream into navigation. Actions go through NavigationActionFlow and
 * MapActionNavigationFlow, are passed to AppHelpers.debounceFlow, and then
 * NavigationSideEffectFlow applies the handler with the current state getter. Each resulting value
 * is handed to a NavigationEffectContinuation bound to the store as it passes, and the stream is
 * finally given to z0_2.r with a NavigationEffectCollector. The store and the handler are held for
 * the object's whole life and are shared by every call to invoke.
 */
package map.redux;

import app.jalvavo.JalvaVoStateMachine;
import app.media.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapEffectsHandler extends Lambda implements Function2 {

    /**
     * Kept under its Function3 type, though the constructor accepts only a
     * NavigationSideEffectHandler.
     */
    public final kotlin.jvm.functions.Function3 handler;

    public final JalvaVoStateMachine store;

    public MapEffectsHandler(NavigationSideEffectHandler handler, JalvaVoStateMachine store) {
        super(2);
        this.handler = handler;
        this.store = store;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.flow.Flow actions = (kotlinx.coroutines.flow.Flow) o;
        Function0 getState = (Function0) o1;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(getState, "getState");
        NavigationSideEffectFlow sideEffects = new NavigationSideEffectFlow(
                AppHelpers.debounceFlow(
                        new MapActionNavigationFlow(
                                new NavigationActionFlow(
                                        actions
                                )
                        )
                ),
                handler,
                getState
        );
        // Each navigation goes to the store's navigation channel; the step after it emits no
        // actions.
        NavigationEffectContinuation sendNavigation = new NavigationEffectContinuation(store);
        NavigationEffectCollector noActions = new NavigationEffectCollector();
        // onEach runs the send before passing each value downstream, so navigations are sent in
        // stream order, ahead of the collector step.
        return com.criteo.publisher.z0_2.r(
                kotlinx.coroutines.flow.FlowKt.onEach(
                        sideEffects,
                        (value, continuation) -> sendNavigation.invoke(value, (kotlin.coroutines.Continuation) continuation)
                ),
                (collector, value, continuation) -> noActions.invoke((kotlinx.coroutines.flow.FlowCollector) collector, value, (kotlin.coroutines.Continuation) continuation)
        );
    }
}
