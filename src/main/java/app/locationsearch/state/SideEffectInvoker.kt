/*
 * Casts the first argument of k to a flow collector and hands it to z0_2.e, ignoring the value.
 */
package app.locationsearch.state

import com.criteo.publisher.z0_2
import cx.n_2
import kotlinx.coroutines.flow.FlowCollector

private class SideEffectInvoker : n_2 {
    override suspend fun k(collector: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        z0_2.e(collector as FlowCollector<Any?>)
    }
}
