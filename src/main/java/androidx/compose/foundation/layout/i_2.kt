/*
 * Size modifiers for Java callers, which pass dp sizes as plain Floats. Each method converts with
 * .dp and appends one modifier to the chain it receives, so the order of calls sets the order in
 * the chain.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shrinker-renamed androidx.compose.foundation.layout size modifiers (SizeKt); sizes are in dp. */
object i_2 {
    /**
     * Built once when the object loads and then shared as a ready start for chains. It is the same
     * as d(Modifier). The method c, by contrast, fills only the height.
     */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * Takes that fraction of the incoming maximum width. For example, 0.5 with a 400 dp maximum
     * gives 200 dp.
     */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** wrapContentHeight; bit 1 of [defaults] takes the default alignment, bit 2 the default unbounded. */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment.Vertical?, defaults: Int): Modifier =
        modifier.wrapContentHeight(if (defaults and 1 != 0 || align == null) Alignment.CenterVertically else align)

    /** heightIn(min, max). */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** wrapContentWidth() with its default alignment. */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
