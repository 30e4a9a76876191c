/*
 * Request body that lists the texts to translate and the target language, written to JSON by
 * TranslationRequestSerializer.
 */
package ch.quaravik.mobile.search.search.data

import androidx.annotation.Keep

import com.fasterxml.jackson.databind.annotation.JsonSerialize

@JsonSerialize(using = TranslationRequestSerializer::class)
@Keep
internal data class TranslationRequest(
        val texts: List<String>,
        val targetLanguage: String
)
