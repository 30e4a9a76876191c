package app.media

import android.graphics.Color
import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import app.colormath.XyzConverter
import app.common.PointerUtils
import app.core.Component
import kotlinx.coroutines.flow.Flow
import app.flow.FlowOf
import app.jalvavo.ThrottleDistinctCollector
import app.geometry.Bounds
import app.geometry.Offsets
import app.graphics.BitmapConfigs
import app.graphics.BitmapImage
import app.graphics.Bitmaps
import app.input.PointerChange
import androidx.compose.ui.input.pointer.PointerEvent
import app.input.PointerPass
import app.input.PointerScope
import app.interaction.EventSource
import app.interaction.PressTracker
import app.layout.LayoutContainer
import app.layout.LayoutNode
import app.offsets.OffsetBuilder
import app.snapshot.StateFactory
import app.solver.EquationSolver
import app.state.Effects
import androidx.compose.runtime.MutableState
import app.util.Counter
import java.nio.ByteBuffer

class AppHelpers : Component {

    companion object {
        var instance: AppHelpers? = null
        val switches = BooleanArray(3)
        val counter = Counter(0)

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
        /**
         * The middle row sums to 1.0, so sRGB white maps to Y = 1.
         */
        val srgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        fun createBitmap(width: Int, height: Int, config: Int): BitmapImage {
            val clamp = ColorSpaces.DEFAULT
            BitmapConfigs.validate(config)
            return BitmapImage(Bitmaps.create(width, height, config, true, clamp))
        }

        /**
         * Returns the first change once every pointer is released. Returns null if a new
         * unconsumed press appears, a pointer leaves the bounds, or anything is consumed on the
         * Final pass.
         */
        suspend fun handleTouchGesture(scope: PointerScope, bounds: Bounds): PointerChange? {
            var event: PointerEvent = scope.awaitEvent(PointerPass.Main)
            while (true) {
                val pointerInputChanges = event.changes
                if (pointerInputChanges.all { PointerUtils.isReleased(it) }) {
                    return pointerInputChanges[0]
                }

                // Left and top edges count as inside, right and bottom as outside.
                val anyOut = pointerInputChanges.any {
                    (!it.isConsumed() && !it.previousPressed && it.pressed) ||
                    !(Offsets.x(it.position) >= bounds.left && Offsets.x(it.position) < bounds.right &&
                      Offsets.y(it.position) >= bounds.top && Offsets.y(it.position) < bounds.bottom)
                }

                if (anyOut) {
                    return null
                }

                // Checking the Final pass lets handlers that see the event after this one cancel
                // the gesture by consuming it.
                event = scope.awaitEvent(PointerPass.Final)
                if (event.changes.any { it.isConsumed() }) {
                    return null
                }

                event = scope.awaitEvent(PointerPass.Main)
            }
        }

        /**
         * Only pointers pressed in both frames count, so a finger landing or lifting does not
         * shift the center. Returns UNSPECIFIED when none qualify.
         */
        fun averagePointerPosition(event: PointerEvent, useCurrent: Boolean): Long {
            var sum = Offsets.ZERO
            var count = 0
            for (pointer in event.changes) {
                if (pointer.pressed && pointer.previousPressed) {
                    sum = Offsets.plus(sum, if (useCurrent) pointer.position else pointer.previousPosition)
                    count++
                }
            }
            return if (count == 0) Offsets.UNSPECIFIED else OffsetBuilder.create(Offsets.x(sum) / count, Offsets.y(sum) / count)
        }

        fun averagePointerDistance(event: PointerEvent, useCurrent: Boolean): Float {
            val center = averagePointerPosition(event, useCurrent)
            if (Offsets.same(center, Offsets.UNSPECIFIED)) {
                return 0f
            }
            var sumDistance = 0f
            var count = 0
            for (pointer in event.changes) {
                if (pointer.pressed && pointer.previousPressed) {
                    val pos = if (useCurrent) pointer.position else pointer.previousPosition
                    sumDistance += Offsets.distance(Offsets.minus(pos, center))
                    count++
                }
            }
            // count is never zero here, because the center check above uses the same filter.
            return sumDistance / count
        }

        fun pinchScale(event: PointerEvent): Float {
            val afterDist = averagePointerDistance(event, true)
            val beforeDist = averagePointerDistance(event, false)
            // A single pointer gives distance 0, so the scale stays 1. For example, a mean spread
            // of 100 before and 150 after gives 1.5.
            return if (afterDist == 0f || beforeDist == 0f) 1f else afterDist / beforeDist
        }

        fun resolveWidgetDimensions(horizontalParent: LayoutContainer, solver: EquationSolver, widget: LayoutNode) {
            // An axis whose condition below does not match keeps -1.
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            
            // Horizontal dimensions resolution
            if (horizontalParent.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
                val startAnchor = widget.leftAnchor
                val margin = startAnchor.margin
                // For example, a parent width of 400 with margins 16 and 24 gives endValue 376 and
                // width 360, raised to minWidth if smaller.
                val endValue = horizontalParent.resolvedWidth() - widget.rightAnchor.margin
                
                startAnchor.solverVariable = solver.createVariable(startAnchor)
                widget.rightAnchor.solverVariable = solver.createVariable(widget.rightAnchor)
                
                solver.addConstant(startAnchor.solverVariable, margin)
                solver.addConstant(widget.rightAnchor.solverVariable, endValue)
                
                widget.horizontalResolution = 2
                widget.x = margin
                widget.width = endValue - margin
                
                if (widget.width < widget.minWidth) {
                    widget.width = widget.minWidth
                }
            }
            
            // Vertical dimensions resolution
            if (horizontalParent.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
                val topAnchor = widget.topAnchor
                val margin = topAnchor.margin
                val endValue = horizontalParent.resolvedHeight() - widget.bottomAnchor.margin
                
                topAnchor.solverVariable = solver.createVariable(topAnchor)
                widget.bottomAnchor.solverVariable = solver.createVariable(widget.bottomAnchor)
                
                solver.addConstant(topAnchor.solverVariable, margin)
                solver.addConstant(widget.bottomAnchor.solverVariable, endValue)
                
                // The baseline is pinned at the top margin plus baselineDistance.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    widget.baselineAnchor.solverVariable = solver.createVariable(widget.baselineAnchor)
                    solver.addConstant(widget.baselineAnchor.solverVariable, margin + widget.baselineDistance)
                }
                
                widget.verticalResolution = 2
                widget.y = margin
                widget.height = endValue - margin
                
                if (widget.height < widget.minHeight) {
                    widget.height = widget.minHeight
                }
            }
        }

        @Composable
        fun rememberFlagState(key: EventSource): MutableState<Boolean> {
            val flagState: MutableState<Boolean> = remember { StateFactory.stateOf(false) }
            // Keyed on key, so a new key builds a new tracker. The flag starts false.
            val effectCallback = remember(key, flagState) { 
                PressTracker(key, flagState, null) 
            }
            Effects.launchEffect(key, effectCallback)
            return flagState
        }

        /**
         * True only when every bit of mask is set. A mask of 0 is always true.
         */
        fun hasFlags(value: Int, mask: Int): Boolean {
            return (value and mask) == mask
        }

        /**
         * Depth-first in child order. The view itself is checked first, and the first match wins.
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

        fun labToArgb(l: Float): Int {
            // L* outside 1..99 short-circuits to pure black or white.
            if (l < 1.0f) return Color.BLACK
            if (l > 99.0f) return Color.WHITE

            val fy = (l + 16.0f) / 116.0f
            val fx = fy * fy * fy
            var xCubed = fx
            // Below this cutoff the CIE inverse uses the linear segment instead of the cube.
            if (fx <= 0.008856452f) {
                xCubed = (fy * 116.0f - 16.0f) / 903.2963f
            }
            val y = if (l > 8.0f) fx else l / 903.2963f
            val fz = fy * fy * fy
            var z = fz
            if (fz <= 0.008856452f) {
                z = (fy * 116.0f - 16.0f) / 903.2963f
            }
            // Scaling by the D65 white gives XYZ on a 0..100 scale, with Y 100 for white.
            return XyzConverter.toArgb(
                xCubed * whitePointD65[0],
                y * whitePointD65[1],
                z * whitePointD65[2]
            )
        }

        fun linearizeChannel(c: Int): Float {
            val value = c.toFloat() / 255.0f
            // This is the sRGB transfer curve scaled to 0..100. For example, c=255 gives 100, and
            // c=10 gives 10/255 / 12.92 * 100 ≈ 0.30.
            return (if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()) * 100.0f
        }

        fun setOptionalInt(mediaFormat: MediaFormat, key: String, value: Int) {
            // -1 means unset, so the key is left absent from the format.
            if (value != -1) {
                mediaFormat.setInteger(key, value)
            }
        }

        fun setCodecSpecificData(mediaFormat: MediaFormat, foldingBlocks: List<ByteArray>) {
            for (i in foldingBlocks.indices) {
                // Keys are csd-0, csd-1 and so on, in list order. wrap does not copy, so later
                // changes to an array show through.
                mediaFormat.setByteBuffer("csd-$i", ByteBuffer.wrap(foldingBlocks[i]))
            }
        }

        fun <T> debounceFlow(source: Flow<T>): FlowOf<T> {
            return FlowOf(ThrottleDistinctCollector(source, 1000L, null))
        }

        // Relative luminance (Y, 0..100) of a color with L* = 50
        fun midGrayLuminance(): Float {
            // (66/116)^3 * 100 ≈ 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }
    }
}
