/*
 * Forwards an agency click to the contact use case with the lister id, or null if any step of that
 * chain is missing.
 */
package detail.presentation

class AgencyClickedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.contactUseCase.agencyClicked(viewModel.uiState.value.data?.listing?.lister?.id)
    }
}
