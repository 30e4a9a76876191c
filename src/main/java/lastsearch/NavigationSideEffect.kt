/*
 * Records the most recent effect and payload passed in, then hands the effect to z0_2.e.
 */
package lastsearch

import com.criteo.publisher.z0_2
import zz.h_2

class NavigationSideEffect {
    private var effect: h_2<Any>? = null
    private var payload: Any? = null

    suspend operator fun invoke(
        effect: h_2<Any>,
        payload: Any,
    ) {
        this.effect = effect
        this.payload = payload

        z0_2.e(effect)
    }
}
