package lastsearch

import com.criteo.publisher.z0_2
import kotlinx.coroutines.flow.FlowCollector

class NavigationSideEffect {
    private var effect: FlowCollector<Any>? = null
    private var payload: Any? = null

    suspend operator fun invoke(
        effect: FlowCollector<Any>,
        payload: Any,
    ) {
        // Each call overwrites the previously stored effect and payload.
        this.effect = effect
        this.payload = payload

        z0_2.e(effect)
    }
}
