/*
 * Builds the settings state by finding the stored API endpoint in a fixed list of four.
 * selectApiEndpoint writes the same "ApiEndpoint" key that this reads.
 */
package app.settings

internal fun SettingsViewModel.loadSettings() {
    // A missing or empty stored endpoint falls back to the default one
    val apiEndpoint = repository.host.preferences.getString(
        "ApiEndpoint",
        "",
    ).takeIf {
        it?.isNotEmpty() == true
    } ?: "https://api.portal-a.example"

    val endpoints = listOf(
        "https://apitest.portal-a.example",
        "https://api.portal-a.example",
        "https://apitest.portal-b.example",
        "https://api.portal-b.example",
    )

    // A stored endpoint that is not in the list gives index -1.
    val apiEndpointSection = SettingsItem.EndpointSelection(endpoints.indexOf(apiEndpoint), endpoints)

    mutableUiState.value = SettingsViewState(listOf(apiEndpointSection))
}
