package results.presentation

class CreateSearchAlertJob(
    private val viewModel: ResultListViewModel,
) {

    suspend fun run() {
        // as? gives null when the entry is missing or of another type. The event is still tracked.
        viewModel.searchRepository.tracker.track(
            CreateSearchAlert(
                viewModel.searchRepository.parent.screenViewParent[SearchResultsScreenView::class] as? SearchResultsScreenView
            )
        )
    }
}
