/*
 * Holds the active search state as an immutable parcelable value that can be passed in Bundles;
 * the companion builds the starting state.
 */
package ch.quaravik.mobile.search.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem

/**
 * A model which holds the search parameters which are currently active.
 */
@Parcelize
data class ActiveSearchParameters(
    val chooseType: ChooseTypes,
    val parameterMap: Map<String, OptionItem>,
    val sortType: ResultListSortType,
    val newSort: Boolean,
    val mapType: Int,
): Parcelable {
    companion object {
        /**
         * The start state rents flats sorted by top offers, with no filter parameters, newSort off
         * and map type 1.
         */
        fun createDefault() = ActiveSearchParameters(
            ChooseTypes.RENT_FLAT,
            emptyMap(),
            ResultListSortType.TOP_OFFERS,
            false,
            1
        )
    }
}
