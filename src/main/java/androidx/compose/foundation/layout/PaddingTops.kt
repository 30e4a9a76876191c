@file:JvmName("PaddingTops")

package androidx.compose.foundation.layout

/** PaddingValues.calculateTopPadding() for Java callers, in dp (Dp is an inline class Java can't name). */
fun top(paddingValues: PaddingValues): Float = paddingValues.calculateTopPadding().value
