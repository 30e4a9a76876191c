/*
 * Base ViewModel that runs a JalvaVoStateMachine. The init block builds the store's state flow
 * from its action channel, side effects and reducer, and wraps that flow in CollectGuard and
 * CollectGuardRelease. It then collects store.store into `state` and store.stateFlow into
 * handleNavigation inside viewModelScope. dispatch sends actions onto the store's channel, and
 * onCleared closes that channel and the events channel.
 */
package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.jalvavo.CollectGuard
import app.jalvavo.CollectGuardRelease
import app.jalvavo.IdentityComparator
import app.jalvavo.JalvaVoStateMachine
import app.jalvavo.StateSupplier
import app.jalvavo.initStore
import app.jalvavo.reduxStore

import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicInteger

abstract class JalvaVoViewModel<State : Any, Action : Any, Navigation>(
    val store: JalvaVoStateMachine<State, Action, Navigation>,
) : ViewModel() {

    /**
     * Seeded with store.initialState() so collectState has a value before the first reduced state
     * arrives.
     */
    val state = MutableStateFlow(store.initialState())

    /**
     * Holds the latest value from store.stateFlow and is null until the first emission.
     */
    var navigation: Navigation? = null

    /**
     * The store's flows are put together from app.jalvavo.InitStoreCollector (initStore),
     * app.jalvavo.ReduxStoreBuilder (reduxStore) and the store's collect guards.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        val anyStore = (store as Any) as JalvaVoStateMachine<Any, Any, Any>
        val actions = store.actions.receiveAsFlow()
        // initStore runs each time the action flow starts being collected, before any action is
        // received.
        val hookedActions = actions.onStart { initStore(store) }
        @Suppress("UNCHECKED_CAST")
        var states: Flow<State> = flow {
            // reduxStore runs inside a flow builder, so no reduction starts until store.store is
            // collected.
            reduxStore(StateSupplier(anyStore) as () -> State, store.sideEffects(), hookedActions, store.reducer())
        }
        // The states pass on only when a new instance arrives: the comparison is by identity.
        @Suppress("UNCHECKED_CAST")
        states = states.distinctUntilChanged(IdentityComparator.instance as (State, State) -> Boolean)
        // The guards run when each collection of store.store starts and when it completes,
        // including completion with an error.
        @Suppress("UNCHECKED_CAST")
        store.store = states
            .onStart(CollectGuard(anyStore, null) as suspend FlowCollector<State>.() -> Unit)
            .onCompletion(CollectGuardRelease(anyStore, null) as suspend FlowCollector<State>.(Throwable?) -> Unit)

        // Two child coroutines let state and navigation be collected at the same time, and both
        // end when viewModelScope is cancelled.
        viewModelScope.launch {
            launch {
                store.store.collect {
                    state.value = it
                }
            }

            launch {
                store.stateFlow.collect {
                    navigation = it
                    handleNavigation(it)
                }
            }
        }
    }

    /**
     * Closing the action channel lets the flow built with receiveAsFlow complete normally.
     */
    final override fun onCleared() {
        store.actions.close(null)
        store.events.close(null)
    }

    fun dispatch(action: Action) {
        viewModelScope.launch {
            // The check runs inside the launched coroutine, so with a collectCount of 0 the
            // IllegalStateException is raised there rather than to the caller of dispatch.
            val activeFlows = store.collectCount.get()
            if (activeFlows <= 0) {
                throw IllegalStateException(
                    "Cannot dispatch action $action because state Flow of this JalvaVoStateMachine is not collected yet. Start collecting the state Flow before dispatching any action.",
                )
            }
            store.actions.send(action)
        }
    }

    @Composable
    fun collectState(): androidx.compose.runtime.State<State> = state.collectAsState()

    /**
     * Called for each stateFlow value after `navigation` has been updated.
     */
    abstract fun handleNavigation(navigation: Navigation)
}
