package results.presentation

import app.cards.ResultListCardItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import search.SortOption

/*
 * The blocks the list's Java handlers launch in the view model's scope, each running the job or
 * tracking step of its action. The trailing Continuation of each constructor is the one the
 * callers pass (always null); the block runs in the scope launch gives it.
 */

/** Creating an alert from the empty results: tracks it. */
class CreateSearchAlertCoroutine(private val viewModel: ResultListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CreateSearchAlertJob(viewModel).run()
}

/** The survey card was seen. */
class RecordSurveyCardSeenCoroutine(private val viewModel: ResultListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.recordSurveyCardSeenByUser()
}

/** A sort option was applied. */
class TrackApplySortCoroutine(private val viewModel: ResultListViewModel, private val sortOption: SortOption, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackApplySortClicked(sortOption)
}

/** A card was opened. */
class TrackItemClickedCoroutine(private val index: Int, private val viewModel: ResultListViewModel, private val item: ResultListCardItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackItemClicked(index, item)
}

/** The sort sheet was opened. */
class TrackOpenSortCoroutine(private val viewModel: ResultListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackOpenSortClicked()
}

/** The address was opened on the map. */
class TrackShowOnMapCoroutine(private val viewModel: ResultListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackShowOnMapClicked()
}

/** The card's image pager moved to another image: the card keeps that position. */
class FavoriteCoroutine(private val viewModel: ResultListViewModel, private val state: ResultListState, private val id: String, private val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FooterSelectionJob(viewModel, state, id, index).run()
}

/** One of the card's footer images was picked: the card shows that image. */
class UnfavoriteCoroutine(private val viewModel: ResultListViewModel, private val state: ResultListState, private val id: String, private val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FooterSelectionJob(viewModel, state, id, index).run()
}

/** The filter action of the top bar was tapped. */
class ViewModelCoroutineBlock(private val viewModel: ResultListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackOpenFilterClicked()
}
