package map.redux

import app.jalvavo.JalvaVoStateMachine

/*
 * Sends each received value to the state machine's events channel.
 */
class NavigationEffectContinuation(
    private val store: JalvaVoStateMachine<*, *, Any>
) {
    /**
     * Values are forwarded unfiltered, in the order they arrive.
     */
    suspend operator fun invoke(value: Any) {
        store.events.send(value)
    }
}
