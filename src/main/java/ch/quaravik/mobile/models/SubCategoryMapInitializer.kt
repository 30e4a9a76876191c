/*
 * Builds, on each call, a HashMap from sub-category code strings to the category value strings
 * each code stands for; a code is a group name, a comma and a number, such as "HOUSE,12". Most
 * entries come as pairs from SubCategoryCodes.codeFor, given one category and its code, while the
 * three codes that cover several categories are written inline as code to list. All keys are
 * distinct; if one were repeated, hashMapOf would keep only the later pair.
 */
package ch.quaravik.mobile.models

import categories.SubCategoryCodes

val SubCategoryMapInitializer: () -> HashMap<String, List<String>> = {
    hashMapOf(
        SubCategoryCodes.codeFor(Category.Apartment, "APPT,1"),
        "APPT,2" to listOf(Category.Maisonette.value, Category.Duplex.value),
        SubCategoryCodes.codeFor(Category.AtticFlat, "APPT,3"),
        SubCategoryCodes.codeFor(Category.RoofFlat, "APPT,4"),
        SubCategoryCodes.codeFor(Category.TerraceFlat, "APPT,8"),
        SubCategoryCodes.codeFor(Category.Loft, "APPT,10"),
        "HOUSE,1" to listOf(Category.Bungalow.value, Category.SingleHouse.value, Category.EngadineHouse.value),
        SubCategoryCodes.codeFor(Category.Villa, "HOUSE,5"),
        SubCategoryCodes.codeFor(Category.Chalet, "HOUSE,12"),
        SubCategoryCodes.codeFor(Category.BifamiliarHouse, "HOUSE,3"),
        SubCategoryCodes.codeFor(Category.FarmHouse, "HOUSE,6"),
        SubCategoryCodes.codeFor(Category.Rustico, "HOUSE,13"),
        SubCategoryCodes.codeFor(Category.Shop, "INDUS,2"),
        "INDUS,4" to listOf(Category.Commercial.value, Category.Plot.value),
        SubCategoryCodes.codeFor(Category.Restaurant, "GASTRO,2"),
        SubCategoryCodes.codeFor(Category.Coffeehouse, "GASTRO,3"),
        SubCategoryCodes.codeFor(Category.Workshop, "INDUS,28"),
        SubCategoryCodes.codeFor(Category.Atelier, "INDUS,19"),
        SubCategoryCodes.codeFor(Category.IndustrialObject, "INDUS,17"),
        SubCategoryCodes.codeFor(Category.Garage, "INDUS,10"),
        SubCategoryCodes.codeFor(Category.Practice, "INDUS,6"),
        "GASTRO,4" to listOf(Category.CafeBar.value, Category.Bar.value),
        SubCategoryCodes.codeFor(Category.Factory, "INDUS,16"),
        SubCategoryCodes.codeFor(Category.DepartmentStore, "INDUS,34"),
        SubCategoryCodes.codeFor(Category.BuildingLand, "PROP,1"),
        SubCategoryCodes.codeFor(Category.AgriculturalLand, "PROP,2"),
        SubCategoryCodes.codeFor(Category.CommercialLand, "PROP,3"),
        SubCategoryCodes.codeFor(Category.IndustrialLand, "PROP,4"),
        SubCategoryCodes.codeFor(Category.SingleGarage, "PARK,3"),
        SubCategoryCodes.codeFor(Category.UndergroundSlot, "PARK,5"),
        SubCategoryCodes.codeFor(Category.DoubleGarage, "PARK,4"),
        SubCategoryCodes.codeFor(Category.OpenSlot, "PARK,1"),
        SubCategoryCodes.codeFor(Category.CoveredSlot, "PARK,2")
    )
}
