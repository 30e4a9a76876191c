package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shrinker-renamed padding statics (PaddingKt); sizes are in dp, a set bit in [defaults] takes the default 0. */
object g_2 {
    private fun pick(value: Float, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.dp

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(pick(start, defaults, 1), pick(top, defaults, 2), pick(end, defaults, 4), pick(bottom, defaults, 8))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(pick(horizontal, defaults, 1), pick(vertical, defaults, 2))

    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun e(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues.calculateBottomPadding() in dp (the padding interface's own member is mangled for Java). */
    @JvmStatic
    fun bottom(paddingValues: PaddingValues): Float = paddingValues.calculateBottomPadding().value

    /** PaddingValues.calculateTopPadding() in dp. */
    @JvmStatic
    fun top(paddingValues: PaddingValues): Float = paddingValues.calculateTopPadding().value

    /** PaddingValues(horizontal); bit 1 of [defaults] takes the default 0. */
    @JvmStatic
    fun a(horizontal: Float, defaults: Int): PaddingValues = PaddingValues(horizontal = pick(horizontal, defaults, 1))
}
