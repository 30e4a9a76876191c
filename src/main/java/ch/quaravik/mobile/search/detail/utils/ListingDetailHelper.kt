/*
 * Binds listing detail values to views: a whole room count is shown without a fractional part, and
 * the listing type picks which of two ViewSwitcher children is shown, or hides the switcher.
 */
package ch.quaravik.mobile.search.detail.utils

import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.Group

import ch.quaravik.mobile.models.HgRetsListingType
import ch.quaravik.mobile.search.search.list.recyclerview.letIfNotNull

import kotlin.math.ceil

import localization.LocaleHolder

/**
 * For example, 3.0 shows as "3" and 3.5 as "3.5", with the decimal separator taken from the
 * current locale.
 */
fun setListingNumberOfRooms(roomsGroup: Group, valueTextView: TextView, numberOfRooms: Double?) {
    // The group is only visible when a number of rooms is given
    roomsGroup.visibility = if (letIfNotNull(numberOfRooms) { rooms ->
            valueTextView.text = when {
                // Only show fractional part if needed
                rooms == ceil(rooms) -> "%d".format(LocaleHolder.currentLocale(), rooms.toInt())
                else -> "%.1f".format(LocaleHolder.currentLocale(), rooms)
            }
        }) View.VISIBLE else View.GONE
}

internal fun showListingType(viewSwitcher: ViewSwitcher, listingType: HgRetsListingType) {
    // PREMIUM shows child 0 and TOP shows child 1; any other type hides the switcher and leaves
    // displayedChild as it was.
    when (listingType.type) {
        HgRetsListingType.HgRetsLType.PREMIUM -> {
            viewSwitcher.displayedChild = 0
            viewSwitcher.visibility = View.VISIBLE
        }
        HgRetsListingType.HgRetsLType.TOP -> {
            viewSwitcher.displayedChild = 1
            viewSwitcher.visibility = View.VISIBLE
        }
        else -> {
            viewSwitcher.visibility = View.GONE
        }
    }
}
