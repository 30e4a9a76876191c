package ch.quaravik.mobile.search.search.input.parameter.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import g1.StabilityMarker

/**
 * LinearLayoutManager whose scrolling can be switched off.
 *
 * @param isScrollEnabled scrolling is only allowed when this flag is set.
 */
@StabilityMarker(parameters = 0)
class LinearLayoutManagerAutoMeasuredScrollingSetting(context: Context,
                                                      orientation: Int,
                                                      reversed: Boolean,
                                                      private val isScrollEnabled: Boolean = false) : LinearLayoutManager(context, orientation, reversed) {

    /**
     * Returns false whenever isScrollEnabled is false, which is the default. Otherwise the
     * superclass decides.
     */
    override fun w() = isScrollEnabled && super.w()

    /**
     * Always returns true, whatever isScrollEnabled is.
     */
    override fun H0() = true

    companion object {

        const val VERSION = 0
    }
}
