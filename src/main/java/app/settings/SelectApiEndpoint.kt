/*
 * Applies an endpoint choice: stores the chosen URL under "ApiEndpoint" and publishes the settings
 * with that index marked.
 */
package app.settings

import androidx.core.content.edit

internal fun SettingsViewModel.selectApiEndpoint(selectedIndex: Int) {
    val state = mutableUiState.value
    // The cast throws if the state holds no EndpointSelection item.
    val networkApi =
        state.settings.firstOrNull { it is SettingsItem.EndpointSelection }.let {
            it as SettingsItem.EndpointSelection
        }
    // selectedIndex must lie within items, or this throws before anything is stored.
    val selectedValue = networkApi.items[selectedIndex]

    val updated =
        state.settings.map {
            if (it is SettingsItem.EndpointSelection) {
                SettingsItem.EndpointSelection(selectedIndex, networkApi.items)
            } else {
                it
            }
        }

    repository.host.preferences.edit {
        putString("ApiEndpoint", selectedValue)
    }

    mutableUiState.value =
        SettingsViewState(updated)
}
