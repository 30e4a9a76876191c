/*
 * Builds a fresh list of the value strings of eleven house-type categories each time the lambda is
 * invoked, in the order listed.
 */
package ch.quaravik.mobile.models

val HouseListInitializer: () -> List<String> = {
    listOf(
        Category.RowHouse.value,
        Category.BifamiliarHouse.value,
        Category.TerraceHouse.value,
        Category.Villa.value,
        Category.FarmHouse.value,
        Category.CaveHouse.value,
        Category.Castle.value,
        Category.GrannyFlat.value,
        Category.Chalet.value,
        Category.Rustico.value,
        Category.SingleHouse.value
    )
}
