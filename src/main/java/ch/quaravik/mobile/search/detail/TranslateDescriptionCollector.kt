/*
 * Applies a translation result to the detail item's two texts, the first and the second, and
 * always marks the item to show the original.
 */
package ch.quaravik.mobile.search.detail

import ch.quaravik.mobile.models.TranslationStatus
import ch.quaravik.mobile.search.search.data.TranslationResponse
import hb.DetailContent
import hb.DetailItem
import iz.ErrorLogger
import uu.FlowCollector

internal class TranslateDescriptionCollector(
    private val originalFirst: String,
    private val originalSecond: String,
    private val model: DetailViewModel,
    private val item: DetailItem
) : FlowCollector<TranslationResponse> {

    override suspend fun emit(value: TranslationResponse) {
        val (translatedFirst, translatedSecond) = when (value.translations.size) {
            1 -> {
                "" to value.translations[0].text
            }
            2 -> {
                value.translations[0].text to value.translations[1].text
            }
            else -> {
                ErrorLogger.e("$value")
                // Any count other than 1 or 2, including 0, is logged, and the original texts are
                // passed through unchanged.
                originalFirst to originalSecond
            }
        }

        // The cast requires the item to be a DetailContent; any other DetailItem throws.
        model.applyTranslationAccess(item as DetailContent, TranslationStatus.ShowOriginal, true, translatedFirst, translatedSecond)
    }
}
