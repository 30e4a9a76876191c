/*
 * Forwards an expand toggle to the view model's contact use case.
 */
package detail.presentation

class ExpandChangedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.contactUseCase.expandClicked()
    }
}
