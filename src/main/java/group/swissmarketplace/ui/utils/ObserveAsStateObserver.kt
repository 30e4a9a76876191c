/*
 * Mirrors a Lifecycle's events into a Compose MutableState. LifecycleStateObserver serves as a
 * DisposableEffect body: it registers a private observer that writes each event into the state,
 * then removes that observer when the effect is disposed.
 */
package group.swissmarketplace.ui.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class ObserveAsStateObserver constructor(
    private val state: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event
    }
}

/**
 * The DisposableEffect of a lifecycle-bound view: copies [lifecycle]'s events into [state] until the
 * effect leaves the composition.
 */
class LifecycleStateObserver(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.Event>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ObserveAsStateObserver(state)
        // A lifecycle already past INITIALIZED replays the events up to its current state to a new
        // observer, so the state catches up at once.
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
