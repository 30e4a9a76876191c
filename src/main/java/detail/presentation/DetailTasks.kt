package detail.presentation

import kotlinx.coroutines.CoroutineScope
import listing.SmgListing
import listing.detail.items.DetailItem.ContentItem.Recommendations.Entry
import kotlin.coroutines.Continuation

/*
 * The coroutine frames the detail screen's decompiled lambdas launch, under the names they launch them by
 * (the continuation argument is the frame's own, null at launch); each runs the first commit's Kotlin
 * handler of that work.
 */

/** FindDetailLambda's: the click on the recommendation [listing] at [position] (RecommendationBundleBuilder). */
class RecommendationClickTask(private val viewModel: DetailViewModel, private val position: Int, private val listing: SmgListing, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RecommendationBundleBuilder(viewModel, position, listing)()
}

/** ItemSelectionHandler's: saves or removes the recommendation [entry] (RecommendationFavouriteToggler). */
class FavoriteToggleTask(private val favourite: Boolean, private val viewModel: DetailViewModel, private val entry: Entry, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RecommendationFavouriteToggler(favourite, viewModel, entry).toggle()
}

/** ListingDetailLoader's: whether [title] is in another language (LoadTranslationContinuation); the view model waits for its end. */
class TitleTranslationTask(private val viewModel: DetailViewModel, private val title: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            LoadTranslationContinuation(viewModel, title)()
        } finally {
            viewModel.translationChecked.complete(Unit)
        }
    }
}

/** StringLambda5's, before the document opens: the document click's event (DocumentClickedAction). */
class ShowErrorContinuation(private val viewModel: DetailViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DocumentClickedAction(viewModel).run()
}

/** StringActionLambda's, before the project website opens: its event (WebsiteClickedAction). */
class ShareContinuation(private val viewModel: DetailViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WebsiteClickedAction(viewModel).run()
}

/** SelectionLambda's, before the agency's page opens: its event (AgencyClickedAction). */
class ViewModelWorkContinuation(private val viewModel: DetailViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AgencyClickedAction(viewModel).run()
}
