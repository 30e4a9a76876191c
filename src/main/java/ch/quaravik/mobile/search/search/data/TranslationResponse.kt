/*
 * Wraps the translations read from a JSON response, with an empty list by default;
 * TranslationResponseDeserializer builds it, and it is parcelable.
 */
package ch.quaravik.mobile.search.search.data

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@JsonDeserialize(using = TranslationResponseDeserializer::class)
internal data class TranslationResponse(
        val translations: List<Translation> = listOf()
) : Parcelable
