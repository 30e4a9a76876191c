package detail.presentation

class WebsiteClickedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        // Forwards the website click to contactUseCase and passes no URL.
        viewModel.contactUseCase.websiteClicked()
    }
}
