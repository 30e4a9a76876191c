package results.presentation

internal suspend fun ResultListViewModel.runManipulatorsOnCurrentValue() {
    val state = stateStore.value
    // A null list stays null, so the manipulator runs only on a loaded list.
    val manipulatedList = state.list?.let { searchResultManipulator.execute(it) }
    stateStore.value = state.copy(list = manipulatedList)
}
