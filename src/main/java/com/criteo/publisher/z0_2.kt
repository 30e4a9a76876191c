@file:JvmName("z0_2")

package com.criteo.publisher

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/** Shrinker-renamed VerticalAnchorable.linkTo(anchor, margin) with the default gone margin (bit 4 of defaults). */
fun j(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
    anchorable.linkTo(anchor, margin.dp)

/*
 * Shrinker-renamed kotlinx.coroutines flow operators the stores' side effects are built with:
 * r is transformLatest (the flatMapLatest of each action), i is flowOn.
 */

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> r(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transformLatest(transform)

fun <T> i(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
