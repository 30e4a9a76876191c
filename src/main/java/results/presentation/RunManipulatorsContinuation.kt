/*
 * Reruns searchResultManipulator over the current list and writes the result back, leaving a null
 * list as null.
 */
package results.presentation

internal suspend fun ResultListViewModel.runManipulatorsOnCurrentValue() {
    val state = _state.value
    val manipulatedList = state.list?.let { searchResultManipulator.manipulate(it) }
    _state.value = state.copy(list = manipulatedList)
}
