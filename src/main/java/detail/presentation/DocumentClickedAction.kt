/*
 * Forwards a document click to the view model's contact use case.
 */
package detail.presentation

class DocumentClickedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.contactUseCase.documentClicked()
    }
}
