/*
 * Handles cancellation of a Composer's continuation by taking the cancellation cause for the job
 * and either cancelling the child directly or, for a reusable continuation, storing that cause in
 * its dispatched state so it is acted on later.
 */
package app.ui2

import dispatch.DispatchedContinuation
import dispatch.REUSABLE_CLAIMED

class ContinuationCancelHandler(@JvmField val continuation: Composer<*>) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        val child = continuation
        val exception = child.cancellationCauseFor(job)
        // A claimed reusable continuation postpones the cancellation instead of cancelling now
        var postponed = false
        if (child.isReusable()) {
            val dispatched = child.delegate as DispatchedContinuation<*>
            val updater = DispatchedContinuation.stateUpdater
            // Retries until a compare-and-set succeeds, since another thread can change the state
            // between the read and the swap.
            while (true) {
                val state = updater.get(dispatched)
                when {
                    state == REUSABLE_CLAIMED -> {
                        if (updater.compareAndSet(dispatched, REUSABLE_CLAIMED, exception)) {
                            postponed = true
                            break
                        }
                    }

                    state is Throwable -> {
                        postponed = true
                        break
                    }

                    else -> {
                        // Any state other than claimed or a Throwable is cleared to null, and the
                        // child is then cancelled at once below.
                        if (updater.compareAndSet(dispatched, state, null)) {
                            break
                        }
                    }
                }
            }
        }
        if (!postponed) {
            child.cancel(exception)
            if (!child.isReusable()) {
                child.detachChild()
            }
        }
    }
}
