/*
 * Toggles the translation of the listing on the detail screen, after first tracking a translate
 * event with the target language and the recorded screen view. A translation state that has
 * entries, or no state at all, only has its status swapped. Otherwise the title and description
 * are sent for translation and the results are collected.
 */
package detail.presentation

import app.listing.options.TrackingEvent2.PdpEvent
import listing.detail.items.DetailState
import listing.detail.items.LocalizedText

internal class TranslationToggler(private val viewModel: DetailViewModel) {

    suspend fun toggle() {
        val translation = viewModel.listingLiveData.value
        translation?.let {
            viewModel.contactUseCase.run {
                tracker.track(
                    PdpEvent.PdpTranslate(
                        it.targetLanguage?.isO3Language,
                        screenViewEventRecorder.events[PdpEvent.PdpScreenView::class] as? PdpEvent.PdpScreenView,
                    ),
                )
            }
        }
        // With no translation state, the when below matches nothing and the method returns. Status
        // 2 becomes 3, 3 becomes 2, and any other value stays as it is.
        if (translation == null || translation.entries.isNotEmpty()) {
            when (translation?.status) {
                2 -> viewModel.listingLiveData.value = translation?.copy(status = 3)

                3 -> viewModel.listingLiveData.value = translation?.copy(status = 2)
            }
            return
        }

        val listing = with(viewModel.state.current() as DetailState) {
            data?.listing
        }

        // Only the parts that are present are added, so the list is empty when there is no
        // localized text.
        val text = with(listing?.localization?.localizedText?.text) {
            listOfNotNull(
                this?.title?.let { LocalizedText.Title(it) },
                this?.description?.let { LocalizedText.Description(it) },
            )
        }

        viewModel.listingLiveData.value = viewModel.listingLiveData.value?.copy(status = 1)

        // Status 1 is already set when the collection starts.
        viewModel.priceMapper.translate(translation.targetLanguage, text, TranslatedTextMapper.INSTANCE).collect(AddressListCollector(viewModel, translation.targetLanguage))
    }
}
