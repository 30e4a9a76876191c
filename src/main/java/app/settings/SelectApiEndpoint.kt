package app.settings

internal fun SettingsViewModel.selectApiEndpoint(selectedIndex: Int) {
    val state = _uiState.value
    // Needs a NetworkApi item in settings; the cast throws if there is none.
    val networkApi =
        state.settings.firstOrNull { it is SettingsItem.NetworkApi }.let {
            it as SettingsItem.NetworkApi
        }
    // selectedIndex must be within items, or this throws before anything is saved.
    val selectedValue = networkApi.items[selectedIndex]

    val updated =
        state.settings.map {
            if (it is SettingsItem.NetworkApi) {
                networkApi.copy(
                    selection = selectedIndex,
                )
            } else {
                it
            }
        }

    repository.host.preferences.edit {
        putString("ApiEndpoint", selectedValue)
    }

    _uiState.value =
        state.copy(
            settings = updated,
        )
}
