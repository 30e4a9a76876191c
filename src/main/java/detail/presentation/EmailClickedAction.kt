/*
 * Forwards an email click to the view model's contact use case.
 */
package detail.presentation

class EmailClickedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.contactUseCase.emailClicked()
    }
}
