/*
 * Forwards each event, null included, to the state machine's events through send.
 */
package lastsearch

import app.jalvavo.JalvaVoStateMachine

class NavigationSideEffectCollector(private val eventFlow: JalvaVoStateMachine<Any?, Any?, Any?>) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(event: Any?) {
        eventFlow.events.send(event)
    }
}
