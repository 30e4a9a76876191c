/*
 * Registers a timeout clause on a select. A value of zero or less selects at once during
 * registration. Otherwise it schedules a timeout on the select context's delay and disposes that
 * handle when the select completes.
 */
package d00

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

object b_2 : (c_2, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(
        onTimeout: c_2,
        select: SelectInstance<*>,
        ignoredParam: Any?
    ) {
        val timeMillis = onTimeout.a
        if (timeMillis <= 0) return select.selectInRegistrationPhase(Unit)
        // The cast lets the code reach the select's context and disposeOnCompletion.
        select as SelectImplementation<*>
        val disposableHandle =
            select.context.delay.invokeOnTimeout(timeMillis, a_2(select, onTimeout), select.context)
        select.disposeOnCompletion(disposableHandle)
    }
}
