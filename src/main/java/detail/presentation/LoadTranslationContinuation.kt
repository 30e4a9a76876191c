/*
 * Collects results of listingMapper(text) and publishes the first non-null one as a Translation.
 */
package detail.presentation

import listing.detail.items.Translation

internal class LoadTranslationContinuation(private val viewModel: DetailViewModel, private val text: String) {

    suspend operator fun invoke() {
        viewModel.listingMapper(text)
            .collect { locale ->
                if (viewModel.getListingLiveData().value() == null) {
                    viewModel.getListingLiveData().acceptValue(
                        locale?.let { Translation(it, 2, emptyList()) }
                    )
                }
            }
    }
}
