/*
 * Builds a new list of the two storage category value strings.
 */
package ch.quaravik.mobile.models

val StorageListInitializer: () -> List<String> = {
    listOf(
        Category.StorageRoom.value,
        Category.Warehouse.value
    )
}
