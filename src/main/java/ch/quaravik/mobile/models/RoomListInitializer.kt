/*
 * Builds a new list of three room category value strings per call.
 */
package ch.quaravik.mobile.models

val RoomListInitializer: () -> List<String> = {
    listOf(
        Category.HobbyRoom.value,
        Category.CellarCompartment.value,
        Category.AtticCompartment.value
    )
}
