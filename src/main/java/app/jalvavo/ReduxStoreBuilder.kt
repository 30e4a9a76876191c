package app.jalvavo

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.merge
import timber.log.Timber

internal suspend fun <ReduxState, ReduxAction> FlowCollector<ReduxState>.reduxStore(
    initialStateProvider: () -> ReduxState,
    middlewares: Iterable<(Flow<ReduxAction>, () -> ReduxState) -> Flow<ReduxAction>>,
    upstream: Flow<ReduxAction>,
    reducer: (ReduxState, ReduxAction) -> ReduxState,
) {
    // A mutable holder, so stateGetter returns the latest reduced state rather than the initial
    // one.
    val stateHolder = object {
        var rawState = initialStateProvider()
    }
    val stateGetter = { stateHolder.rawState }

    // Emit Initial State
    emit(stateHolder.rawState)

    // Prepare Middlewares
    // Block : Create the inChannels for the middleware states
    // Block : Create the outFlows out of the middlewares
    val inChannels = middlewares.map { Channel<ReduxAction>() }
    // Middleware i reads only inChannels[i]; its output is merged back in as further actions.
    val outFlows = middlewares.mapIndexed { index, middleware ->
        middleware(inChannels[index].consumeAsFlow(), stateGetter)
    }

    // Elm style State Reduction
    val mergedFlows = (listOf(upstream) + outFlows).merge()
    // Each action is reduced and emitted before it reaches the middlewares, and each rendezvous
    // send suspends until that middleware receives it.
    mergedFlows
        .collect { action ->
            Timber.tag("ReduxStore")
            Timber.v(
                "-Action: $action " +
                        "\n-Current State :  ${stateHolder.rawState}"
            )
            // Update the state holder
            stateHolder.rawState = reducer(stateHolder.rawState, action)
            // Emit the reduced state
            emit(stateHolder.rawState)
            Timber.tag("ReduxStore")
            Timber.v(
                "-New State :  ${stateHolder.rawState}\n"
            )
            // Push the action into each inChannel
            inChannels.forEach { message -> message.send(action) }
        }
}
