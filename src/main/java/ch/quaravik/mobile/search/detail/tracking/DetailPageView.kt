/*
 * Supplies detail-page tracking event names: each constant returns its stored string from
 * eventName() and can be parcelled.
 */
package ch.quaravik.mobile.search.detail.tracking

import kotlinx.parcelize.Parcelize

import ch.quaravik.mobile.tracking.IEventName

@Parcelize
internal enum class DetailPageView(private val representation: String): IEventName {
    SCREEN_PDP("screen_pdp"),
    COMPARE_MORTGAGES("adhoc_pdp_compare_mortgages");

    override fun eventName() = representation
}
