package app.locationsearch.state

import app.jalvavo.JalvaVoStateMachine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the store's navigation side effect for each action with the current state, and hands a
 * non-null result (a navigation) to the store's navigation events. Emits no actions.
 */
class NavigationSideEffectHandler(
    private val store: JalvaVoStateMachine<Any?, Any?, Any?>,
    private val navigationSideEffect: Function3<Any?, Any?, Any?, Any?>,
    private val getState: () -> Any?,
) : suspend (FlowCollector<LocationSearchEvent>, LocationSearchEvent) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LocationSearchEvent>, action: LocationSearchEvent) {
        val navigation = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            navigationSideEffect.invoke(getState(), action, continuation)
        }
        if (navigation != null) NavigationEffectLambda(store).invoke(navigation)
    }
}
