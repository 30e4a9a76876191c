package com.criteo.publisher

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest

/**
 * Shrinker outline of the kotlinx.coroutines flow operators the stores' side effects (epics) are
 * built with: each member hands on to the library operator.
 */
object FlowOperators {
    /**
     * flatMapLatest as the compiler inlines it: runs [transform] for each value of [flow], cancelling the run of the
     * previous value, so an epic that emits a never-ending flow (e.g. the network status) keeps taking actions.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> buildFlow(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(transform)

    /** Hands an exception of [flow] to [handler] instead of passing it downstream. */
    @JvmStatic
    fun <T> catchErrors(flow: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
        flow.catch(handler)
}
