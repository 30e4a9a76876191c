package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.jalvavo.JalvaVoStore
import app.jalvavo.InitialStateBlock
import app.jalvavo.InputActionsHook
import app.jalvavo.OutputStateFinalHook
import app.jalvavo.OutputStateHook
import app.jalvavo.ReduxStoreBlock
import app.jalvavo.StateEquivalence

import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicInteger

abstract class JalvaVoViewModel<State : Any, Action : Any, Navigation>(
    val store: JalvaVoStore<State, Action, Navigation>,
) : ViewModel() {

    /**
     * Starts from the store's initial state, so readers have a value before the first emission.
     */
    val state = i7.a_2.a(store.initialState)

    var navigation: Navigation? = null

    init {
        val actions = zz.c_2(store.inputActions, false)
        val hookedActions = zz.q_2(InputActionsHook(store, null), actions)
        var states: kotlinx.coroutines.flow.Flow<State> = zz.s0_2(
            ReduxStoreBlock(InitialStateBlock(store), store.sideEffects, hookedActions, store.reducer, null),
        )
        // Wrap in a distinct flow unless it already is one with the same key selector and comparison.
        val keySelector = zz.n_2.a_5
        val areEquivalent = StateEquivalence.INSTANCE
        // The key selector and comparison are compared by identity, so only the exact same
        // instances avoid another wrapper.
        if (states !is zz.e_2 || states.b !== keySelector || states.c !== areEquivalent) {
            states = zz.e_2(states, areEquivalent)
        }
        // Assigned before the collectors below start, since they read store.outputState.
        store.outputState = zz.p_2(zz.q_2(OutputStateHook(store, null), states), OutputStateFinalHook(store, null))

        viewModelScope.launch {
            launch {
                store.outputState.d {
                    state.value = it
                }
            }

            launch {
                store.navigationFlow.d {
                    // Stored before handleNavigation runs, so the handler already sees the new
                    // value.
                    navigation = it
                    handleNavigation(it)
                }
            }
        }
    }

    final override fun onCleared() {
        store.inputActions.n(null)
        store.navigationChannel.n(null)
    }

    fun dispatch(action: Action) {
        viewModelScope.launch {
            // The check runs inside the launched coroutine. A failure is therefore thrown there,
            // not to the caller, and the action is sent only while the counter is above zero.
            val activeFlows = (store.activeFlowCounter.a as AtomicInteger).get()
            if (activeFlows <= 0) {
                throw IllegalStateException(
                    "Cannot dispatch action $action because state Flow of this JalvaVoStateMachine is not collected yet. Start collecting the state Flow before dispatching any action.",
                )
            }
            store.inputActions.b(action)
        }
    }

    @Composable
    fun collectState(): androidx.compose.runtime.MutableState<State> = nn.c_2.e(state)

    abstract fun handleNavigation(navigation: Navigation)
}
