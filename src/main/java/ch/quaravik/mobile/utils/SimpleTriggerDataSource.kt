/*
 * Keeps the last published value of type T and broadcasts each publish to flow collectors through
 * a conflated channel, so slow collectors see only the newest value.
 */
package ch.quaravik.mobile.utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow

@ExperimentalCoroutinesApi
@FlowPreview
class SimpleTriggerDataSource<T> {
    /**
     * The channel is created on first use by asFlow or publish.
     */
    private val triggerChannelLazy = lazy { ConflatedBroadcastChannel<T>() }
    private val channel by triggerChannelLazy

    // Setting this directly stores the value without notifying collectors.
    var value: T? = null

    fun asFlow() = channel.asFlow()

    fun publish(value: T) {
        this.value = value
        channel.offer(value)
    }
}
