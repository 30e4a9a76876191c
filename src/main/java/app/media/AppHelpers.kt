/*
 * Gathers stateless helpers for Compose pointer input, color math, a ConstraintLayout solving step
 * and MediaFormat setup, all in the companion object so callers need no instance. Pointer handling
 * works in two layers: handleTouchGesture waits for a tap inside a rectangle, while pinchScale
 * compares two averaged spreads built on averagePointerPosition. labToArgb scales a CIE lightness
 * through whitePointD65, and linearizeChannel undoes the sRGB curve. Apart from rememberFlagState,
 * which keeps its flag in composition, no function here keeps state between calls.
 */
package app.media

import android.graphics.Color
import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.core.graphics.ColorUtils
import app.jalvavo.throttleDistinct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

class AppHelpers {

    companion object {
        var instance: AppHelpers? = null
        val switches = BooleanArray(3)
        val counter = AtomicInteger(0)

        val cat02Matrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )
        val inverseCat02Matrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )
        val whitePointD65 = floatArrayOf(95.047f, 100.000f, 108.883f)
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * Maps config 0..4 to an ImageBitmapConfig, so 2 gives Rgb565, and any other number throws
         * IllegalArgumentException; every bitmap is created with alpha enabled and the sRGB color
         * space.
         */
        fun createBitmap(width: Int, height: Int, config: Int): ImageBitmap {
            val clamp = ColorSpaces.Srgb
            val bitmapConfig = when (config) {
                0 -> ImageBitmapConfig.Argb8888
                1 -> ImageBitmapConfig.Alpha8
                2 -> ImageBitmapConfig.Rgb565
                3 -> ImageBitmapConfig.F16
                4 -> ImageBitmapConfig.Gpu
                else -> throw IllegalArgumentException("Unknown bitmap config $config")
            }
            return ImageBitmap(width, height, bitmapConfig, true, clamp)
        }

        /**
         * Reads Main-pass events until every pointer is up, then returns the first change, so a
         * finger going down and up inside bounds yields its up change. Returns null when any
         * pointer leaves bounds, a new unconsumed press arrives, or a change was consumed in the
         * Final pass. Bounds are half-open: the right and bottom edges count as outside.
         */
        suspend fun AwaitPointerEventScope.handleTouchGesture(bounds: Rect): PointerInputChange? {
            var event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val pointerInputChanges = event.changes
                if (pointerInputChanges.all { it.changedToUp() }) {
                    return pointerInputChanges[0]
                }

                val anyOut = pointerInputChanges.any {
                    (!it.isConsumed && !it.previousPressed && it.pressed) ||
                    !(it.position.x >= bounds.left && it.position.x < bounds.right &&
                      it.position.y >= bounds.top && it.position.y < bounds.bottom)
                }

                if (anyOut) {
                    return null
                }

                // Checking the Final pass lets handlers that ran later in the Main pass claim the
                // gesture before it is reported as a tap.
                event = awaitPointerEvent(PointerEventPass.Final)
                if (event.changes.any { it.isConsumed }) {
                    return null
                }

                event = awaitPointerEvent(PointerEventPass.Main)
            }
        }

        /**
         * Averages only pointers that are down both before and now, so a finger landing or lifting
         * this frame does not shift the centroid; for example, pointers at (0,0) and (100,0) give
         * (50,0). When no pointer qualifies the result is Offset.Unspecified.
         */
        fun averagePointerPosition(event: PointerEvent, useCurrent: Boolean): Offset {
            var sum = Offset.Zero
            var count = 0
            for (pointer in event.changes) {
                if (pointer.pressed && pointer.previousPressed) {
                    sum += if (useCurrent) pointer.position else pointer.previousPosition
                    count++
                }
            }
            return if (count == 0) Offset.Unspecified else Offset(sum.x / count, sum.y / count)
        }

        /**
         * Finds the mean distance of those same pointers from their centroid, using current or
         * previous positions; (0,0) and (100,0) give 50. It returns 0 when no pointer qualifies,
         * and one pointer also gives 0.
         */
        fun averagePointerDistance(event: PointerEvent, useCurrent: Boolean): Float {
            val center = averagePointerPosition(event, useCurrent)
            if (center == Offset.Unspecified) {
                return 0f
            }
            var sumDistance = 0f
            var count = 0
            for (pointer in event.changes) {
                if (pointer.pressed && pointer.previousPressed) {
                    val pos = if (useCurrent) pointer.position else pointer.previousPosition
                    sumDistance += (pos - center).getDistance()
                    count++
                }
            }
            // count is at least 1 here, because a specified centroid needs one qualifying pointer.
            return sumDistance / count
        }

        /**
         * Divides the spread now by the spread before, so 50 now over 25 before gives 2.0. It
         * falls back to 1 when either spread is 0, as with a single finger, so it never divides by
         * zero.
         */
        fun pinchScale(event: PointerEvent): Float {
            val afterDist = averagePointerDistance(event, true)
            val beforeDist = averagePointerDistance(event, false)
            return if (afterDist == 0f || beforeDist == 0f) 1f else afterDist / beforeDist
        }

        /**
         * Pins a match-parent widget to its parent's edges in the solver, one axis at a time, and
         * only when the parent is not wrap-content on that axis, because only then is there a
         * fixed size to fill. Both resolution fields are reset to -1 first, so an axis that is
         * skipped keeps -1.
         */
        fun resolveWidgetDimensions(horizontalParent: ConstraintWidgetContainer, solver: LinearSystem, widget: ConstraintWidget) {
            widget.mHorizontalResolution = -1
            widget.mVerticalResolution = -1
            
            // Horizontal dimensions resolution
            if (horizontalParent.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                val startAnchor = widget.mLeft
                val margin = startAnchor.mMargin
                // For example, parent width 400, left margin 16 and right margin 24 fix the left
                // edge at 16 and the right at 376, giving width 360.
                val endValue = horizontalParent.width - widget.mRight.mMargin
                
                // createObjectVariable also stores the variable in its anchor.
                solver.addEquality(solver.createObjectVariable(startAnchor), margin)
                solver.addEquality(solver.createObjectVariable(widget.mRight), endValue)
                
                widget.mHorizontalResolution = 2
                // Sets x and width, raising the width to minWidth if smaller.
                widget.setHorizontalDimension(margin, endValue)
            }
            
            // Vertical dimensions resolution
            if (horizontalParent.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                val topAnchor = widget.mTop
                val margin = topAnchor.mMargin
                val endValue = horizontalParent.height - widget.mBottom.mMargin
                
                solver.addEquality(solver.createObjectVariable(topAnchor), margin)
                solver.addEquality(solver.createObjectVariable(widget.mBottom), endValue)
                
                // The baseline is fixed at top margin plus baseline distance only when the widget
                // has a positive baseline distance or its visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    solver.addEquality(solver.createObjectVariable(widget.mBaseline), margin + widget.baselineDistance)
                }
                
                widget.mVerticalResolution = 2
                // Sets y and height, raising the height to minHeight if smaller.
                widget.setVerticalDimension(margin, endValue)
            }
        }

        @Composable
        fun rememberFlagState(key: InteractionSource): MutableState<Boolean> {
            // remember has no key, so a new key reuses this state and keeps its last value until
            // the new collector sees an interaction.
            val flagState: MutableState<Boolean> = remember { mutableStateOf(false) }
            // Keyed on key, so a new key starts a new tracker. The flag is true while a press is held.
            LaunchedEffect(key) {
                // Holds each press not yet released or cancelled, so with overlapping presses the
                // flag stays true until the last one ends.
                val presses = mutableListOf<PressInteraction.Press>()
                key.interactions.collect { interaction: Interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    flagState.value = presses.isNotEmpty()
                }
            }
            return flagState
        }

        /**
         * True only when every bit of mask is set in value: value 6 gives true with mask 4 but
         * false with mask 12, and a mask of 0 always gives true.
         */
        fun hasFlags(value: Int, mask: Int): Boolean {
            return (value and mask) == mask
        }

        /**
         * Searches depth-first in child order, returning the view itself if it is a WebView, else
         * the first WebView among its descendants, or null.
         */
        fun findWebView(view: View): View? {
            if (view is WebView) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val res = findWebView(child)
                    if (res != null) {
                        return res
                    }
                }
            }
            return null
        }

        /**
         * Turns a lightness L* into an ARGB color with zero chroma, using the CIE threshold and
         * slope constants for the dark segment. For L* 50, fy is 0.569 and its cube 0.1842, which
         * gives XYZ of about (17.51, 18.42, 20.06), a mid gray. Inputs below 1 return black and
         * inputs above 99 return white.
         */
        fun labToArgb(l: Float): Int {
            if (l < 1.0f) return Color.BLACK
            if (l > 99.0f) return Color.WHITE

            val fy = (l + 16.0f) / 116.0f
            val fx = fy * fy * fy
            var xCubed = fx
            if (fx <= 0.008856452f) {
                xCubed = (fy * 116.0f - 16.0f) / 903.2963f
            }
            val y = if (l > 8.0f) fx else l / 903.2963f
            val fz = fy * fy * fy
            var z = fz
            if (fz <= 0.008856452f) {
                z = (fy * 116.0f - 16.0f) / 903.2963f
            }
            return ColorUtils.XYZToColor(
                (xCubed * whitePointD65[0]).toDouble(),
                (y * whitePointD65[1]).toDouble(),
                (z * whitePointD65[2]).toDouble()
            )
        }

        /**
         * Inverts the sRGB transfer curve for a 0..255 channel and scales the result to 0..100:
         * 255 gives 100, and 10 falls on the linear segment, 0.0392 / 12.92 × 100 ≈ 0.30.
         */
        fun linearizeChannel(c: Int): Float {
            val value = c.toFloat() / 255.0f
            return (if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()) * 100.0f
        }

        fun setOptionalInt(mediaFormat: MediaFormat, key: String, value: Int) {
            // -1 marks an absent value, so the key is left unset instead of written.
            if (value != -1) {
                mediaFormat.setInteger(key, value)
            }
        }

        /**
         * Stores each block under csd-0, csd-1 and onward in list order; ByteBuffer.wrap shares
         * the array instead of copying it, and an empty list sets nothing.
         */
        fun setCodecSpecificData(mediaFormat: MediaFormat, foldingBlocks: List<ByteArray>) {
            for (i in foldingBlocks.indices) {
                mediaFormat.setByteBuffer("csd-$i", ByteBuffer.wrap(foldingBlocks[i]))
            }
        }

        /** Equal values within 1000 ms of the last one passed are dropped (throttleDistinct, app.jalvavo.ThrottleDistinctCollector). */
        @JvmStatic
        fun <T> debounceFlow(source: Flow<T>): Flow<T> = flow { throttleDistinct(source, 1000L) }

        // Relative luminance (Y, 0..100) of a color with L* = 50
        fun midGrayLuminance(): Float {
            // (66/116)³ ≈ 0.1842, so the result is about 18.42, the same Y that labToArgb derives
            // for L* 50.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }
    }
}
