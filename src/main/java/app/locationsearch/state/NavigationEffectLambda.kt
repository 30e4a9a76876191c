package app.locationsearch.state

import app.jalvavo.JalvaVoStore

internal class NavigationEffectLambda(private val store: JalvaVoStore) {
    suspend operator fun invoke(action: Any?) {
        // The action, including null, goes to the store's events unchanged.
        store.events.send(action)
    }
}
