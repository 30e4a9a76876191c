/*
 * Draws a pie or donut chart from ChartEntry values, sized to the view height. setPieSlices copies
 * the entries, derives a divider width from the smallest positive value and requests a redraw.
 * onDraw then walks the slices from angle zero, optionally drawing a divider arc before each one,
 * and lets each entry draw its own arc and report the sweep it used. An optional inner circle
 * drawn in the same paint turns the pie into a donut.
 */
package ch.quaravik.mobile.calculator.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import chart.ChartEntry

import theme.ThemeUtils

/**
 * A simple pie chart implementation
 */
class PieChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var sliceSpacing = 20f                // space between slices
    private val outerBounds = RectF()       // large circle
    private val innerBounds = RectF()       // inner white circle
    private val slicePaint = Paint()
    private var pieSlices: MutableList<ChartEntry> = arrayListOf()

    private var withDivider = true
    private var withInnerWhite = true

    init {
        slicePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // One paint serves both the divider arcs and the inner circle: dark grey in a dark
            // theme, white otherwise.
            color = if (ThemeUtils.isDarkTheme(context)) Color.DKGRAY else Color.WHITE
        }
    }

    /** Calculate extent including spacers */
    private fun totalExtent(): Float {
        var total = 0.0f
        pieSlices.forEach { total += it.value }
        // Each slice gets one divider, so dividers add sliceSpacing times the slice count to the
        // total that all angles are scaled against.
        total += if (withDivider) sliceSpacing * pieSlices.size else 0f
        return total
    }

    /**
     * Example: values 30, 50 and 20 have a smallest positive value of 20, so the spacing is 20 / 3
     * / 10, about 0.67, in value units rather than pixels.
     */
    fun setPieSlices(pieSlices: List<ChartEntry>, withDivider: Boolean, withInnerWhite: Boolean) {
        this.pieSlices.clear()
        this.pieSlices.addAll(pieSlices)
        // calculate spacing between slices from the smallest positive slice
        this.sliceSpacing = (pieSlices
            .filter { it.value in 1..Int.MAX_VALUE }
            .minOfOrNull { it.value } ?: Int.MAX_VALUE).toFloat() / this.pieSlices.size / 10.0f
        this.withDivider = withDivider
        this.withInnerWhite = withInnerWhite
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {

        if (pieSlices.isEmpty()) {
            return
        }

        // Only the height is used, so the chart is a square with side equal to the height,
        // anchored at the top-left; any extra width stays empty.
        val size = height
        val sizeFloat = size.toFloat()
        // upper-left corner is at (0, 0)
        outerBounds.left = 0f
        outerBounds.top = 0f
        outerBounds.right = sizeFloat
        outerBounds.bottom = sizeFloat

        // inner white circle
        val sizeInset = sizeFloat / 7.5f
        innerBounds.set(
            0f + sizeInset,
            0f + sizeInset,
            sizeFloat - sizeInset,
            sizeFloat - sizeInset
        )

        val totalExtent = totalExtent()
        var angle = 0.0f

        // degrees to draw for each space
        val spaceAngle = (sliceSpacing / totalExtent) * 360

        // draw slices
        pieSlices.forEach { slice ->

            // draw spacer between slices
            if (withDivider) {
                canvas.drawArc(outerBounds, angle, spaceAngle, true, slicePaint)
                angle += spaceAngle
            }
            // The angle advances by whatever drawSlice returns, so the next divider or slice
            // starts where this slice ended.
            angle += slice.drawSlice(canvas, outerBounds, angle, totalExtent)
        }

        // draw white circle to make pie a donut
        if (withInnerWhite) {
            // This is drawn last so that it covers the centre of every slice and divider.
            canvas.drawArc(innerBounds, 0f, 360f, true, slicePaint)
        }
    }
}
