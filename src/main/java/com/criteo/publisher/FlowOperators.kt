package com.criteo.publisher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform

/**
 * Shrinker outline of the kotlinx.coroutines flow operators the stores' side effects (epics) are
 * built with: each member hands on to the library operator.
 */
object FlowOperators {
    /** Runs [transform] for each value of [flow] in order; what it emits is the new flow. */
    @JvmStatic
    fun <T, R> buildFlow(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transform(transform)

    /** Hands an exception of [flow] to [handler] instead of passing it downstream. */
    @JvmStatic
    fun <T> catchErrors(flow: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
        flow.catch(handler)
}
