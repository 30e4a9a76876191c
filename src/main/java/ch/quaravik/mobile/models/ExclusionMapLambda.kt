/*
 * Each call of the lambda builds a new HashMap from four ChooseTypes to lists of category strings,
 * so mutating one returned map leaves later maps unchanged.
 */
package ch.quaravik.mobile.models

import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes

val exclusionMap: () -> HashMap<ChooseTypes, List<String>> = {
    hashMapOf(
            (ChooseTypes.RENT_FLAT to listOf(Category.FurnishedFlat.value)),
            (ChooseTypes.RENT_FLAT_ONLY to listOf(Category.FurnishedFlat.value)),
            (ChooseTypes.RENT_BOBJ to parkingList),
            (ChooseTypes.PURCH_BOBJ to parkingList)
    )
}
