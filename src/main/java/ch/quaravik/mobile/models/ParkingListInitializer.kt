/*
 * Builds a new list of the value strings of eleven parking-related categories on each call.
 */
package ch.quaravik.mobile.models

val ParkingListInitializer: () -> List<String> = {
    listOf(
        Category.OpenSlot.value,
        Category.CoveredSlot.value,
        Category.SingleGarage.value,
        Category.DoubleGarage.value,
        Category.UndergroundSlot.value,
        Category.BoatDryDock.value,
        Category.BoatLandingStage.value,
        Category.CoveredParkingPlaceBike.value,
        Category.OutdoorParkingPlaceBike.value,
        Category.HorseBox.value,
        Category.BoatMooring.value
    )
}
