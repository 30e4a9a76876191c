/*
 * Holds integer bounds and a step size for a range, all zero when unset.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep

@Keep
data class ValueRange(
    val minValue: Int = 0,
    val maxValue: Int = 0,
    val stepSize: Int = 0
)
