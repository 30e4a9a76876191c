/*
 * Forwards each given action, null included, to the store's events through a suspending send.
 */
package app.locationsearch.state

import app.jalvavo.JalvaVoStateMachine

internal class NavigationEffectLambda(private val store: JalvaVoStateMachine<Any?, Any?, Any?>) {
    suspend operator fun invoke(action: Any?) {
        store.events.send(action)
    }
}
