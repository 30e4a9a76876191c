package store

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one screen state: the view model replaces it whole, and the screen collects [flow].
 */
class StateStore<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<T> = state.asStateFlow()

    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    /** The state, under the accessor names the Java handlers call. */
    fun getState(): T = value

    fun setState(value: T) {
        this.value = value
    }

    /** Stores [value] and returns it. */
    fun updateAndGet(value: T): T {
        state.value = value
        return value
    }
}
