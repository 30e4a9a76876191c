@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // constraintlayout-compose's Measurer and ConstraintSetForInlineDsl are @PublishedApi internal

package constraint

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measure policy of a ConstraintLayout written with the inline DSL: the measurer solves the scope's
 * constraint set for the children (standard optimization level, 257), then places them. Reading
 * remeasureRequesterState makes a change of the layout's helpers measure again.
 */
internal class MeasureBlock(
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { this@layout.performLayout(measurables) }
        }
    }
}
