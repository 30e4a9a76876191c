/*
 * Emits the state machine's default action to the collector, and emits nothing when that action is
 * null.
 */
package app.jalvavo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <ReduxState, ReduxAction, EffectAction> FlowCollector<ReduxAction>.initStore(stateProvider: JalvaVoStateMachine<ReduxState, ReduxAction, EffectAction>) {
    stateProvider.defaultAction()?.let { emit(it) }
}
