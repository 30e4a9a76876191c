/*
 * Submits the user's alert. invoke shortens the view model's input into a name and builds a
 * SearchAlert that uses the given time as both creation and update time and the given scope as its
 * criteria. It sends the alert through the repository. On success it records tracking with the
 * returned id and the last search results screen view, then sets Created; any other result sets
 * CreationError.
 */
package app.createalert.ui

import app.searchalert.SearchAlert
import app.api.ApiResult
import app.createalert.ui.CreateAlertViewModel.CreateAlertState
import java.time.ZonedDateTime
import kotlinx.serialization.json.JsonObject
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView

class CreateAlertSubmit(
    private val viewModel: CreateAlertViewModel,
    private val time: ZonedDateTime,
    private val scope: JsonObject,
) {
    suspend operator fun invoke() {
        // Alert names are limited to 70 characters, longer ones are cut and end with "..."
        val name = viewModel.input
            .let { if (it.length > 70) it.take(67) + "..." else it }
        val alert = SearchAlert(name = name, createdAt = time, updatedAt = time, status = 2, searchCriteria = scope)

        when (val result = viewModel.createAlertUseCase.repository.createAlert(alert)) {
            is ApiResult.Success -> {
                val request = result.data
                viewModel.searchAlertParams.trackAlertCreated(
                    deepLinkName = request.id,
                    searchResultsScreenView = viewModel.searchAlertParams.screenViewEventRecorder.lastEvent<SearchResultsScreenView>()
                )
                viewModel.mutableState.value = CreateAlertState.Created
            }
            else -> viewModel.mutableState.value = CreateAlertState.CreationError
        }
    }
}
