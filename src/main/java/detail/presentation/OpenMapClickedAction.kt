/*
 * Forwards an open-map click to the view model's contact use case.
 */
package detail.presentation

class OpenMapClickedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.contactUseCase.openMapClicked()
    }
}
