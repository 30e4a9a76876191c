/*
 * Builds a new list of the four land category value strings on each call.
 */
package ch.quaravik.mobile.models

val LandListInitializer: () -> List<String> = {
    listOf(
        Category.BuildingLand.value,
        Category.AgriculturalLand.value,
        Category.CommercialLand.value,
        Category.IndustrialLand.value
    )
}
