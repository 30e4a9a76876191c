@file:JvmName("z0_2")

package com.criteo.publisher

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

/*
 * Shrinker-renamed kotlinx.coroutines flow operators the stores' side effects are built with:
 * r is transformLatest (the flatMapLatest of each action), i is flowOn.
 */

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> r(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transformLatest(transform)

fun <T> i(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

/** VerticalAnchorable.linkTo as the shrunk Java callers call it (margin in dp, default-arguments mask). */
fun j(
    anchorable: androidx.constraintlayout.compose.VerticalAnchorable,
    anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
    margin: Float,
    mask: Int,
) = anchors.VerticalAnchorLinks.linkTo(anchorable, anchor, margin, mask)
