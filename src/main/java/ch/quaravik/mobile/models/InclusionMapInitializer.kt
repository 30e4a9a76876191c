/*
 * Builds, per call, a new HashMap from each search choose-type to the category value strings it
 * covers, assembled from the named category lists in scope plus single categories.
 */
package ch.quaravik.mobile.models

import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes

val InclusionMapInitializer: () -> HashMap<ChooseTypes, List<String>> = {
    val apartmentList = apartmentList
    val houseList = houseList
    val roomList = roomList
    val parkList = parkingList
    val commercList = commercialList
    val storUtilList = storageList
    val landList = landList
    hashMapOf(
        ChooseTypes.RENT_FLAT to apartmentList + houseList + roomList,
        ChooseTypes.RENT_FLAT_ONLY to apartmentList,
        ChooseTypes.RENT_OFH to houseList,
        ChooseTypes.RENT_FURNFLAT to listOf(Category.FurnishedFlat.value),
        ChooseTypes.RENT_GARAGE to parkList,
        ChooseTypes.RENT_OFFICE to listOf(Category.Office.value),
        ChooseTypes.RENT_BOBJ to commercList,
        ChooseTypes.RENT_STORAGE to storUtilList,
        ChooseTypes.PURCH_GARAGE to parkList,
        ChooseTypes.PURCH_OFH to houseList,
        ChooseTypes.PURCH_FLAT to (apartmentList + Category.FurnishedFlat.value),
        ChooseTypes.PURCH_FAOFH to (apartmentList + houseList + roomList + listOf(Category.FurnishedFlat.value)),
        ChooseTypes.PURCH_LAND to landList,
        ChooseTypes.PURCH_BOF to listOf(Category.MultipleDwelling.value),
        ChooseTypes.PURCH_OFHBOBJ to listOf(Category.ResidentialCommercialBuilding.value),
        ChooseTypes.PURCH_BOBJ to commercList + Category.Office.value + Category.StorageRoom.value
    )
}
