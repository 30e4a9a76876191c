/*
 * Lays out two children, street then city, each measured with the incoming constraints. When their
 * widths sum to no more than the maximum width, they sit side by side in a row as tall as the
 * taller child. Otherwise the city goes under the street at full width; e.g. widths 120 and 90 fit
 * a 240 maximum as one 210-wide row.
 */
package detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object AddressRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Fewer than two children throws here, and any children after the second are never
        // measured or placed.
        val streetPlaceable = measurables[0].measure(constraints)
        val cityPlaceable = measurables[1].measure(constraints)

        val containerWidth = constraints.maxWidth
        val totalWidthOnSingleRow = streetPlaceable.width + cityPlaceable.width
        val maxHeight = maxOf(streetPlaceable.height, cityPlaceable.height)

        return if (totalWidthOnSingleRow <= containerWidth) {
            layout(totalWidthOnSingleRow, maxHeight) {
                streetPlaceable.place(0, 0)
                cityPlaceable.place(streetPlaceable.width, 0)
            }
        } else {
            // The stacked height sums both children. Example:
            // heights 14 and 18 give 32.
            layout(containerWidth, streetPlaceable.height + cityPlaceable.height) {
                streetPlaceable.place(0, 0)
                cityPlaceable.place(0, streetPlaceable.height)
            }
        }
    }
}
