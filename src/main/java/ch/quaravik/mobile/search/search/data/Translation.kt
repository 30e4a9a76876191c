/*
 * Holds one translated text with its detected source language; Jackson builds it through
 * TranslationDeserializer, and it can be passed in Parcels.
 */
package ch.quaravik.mobile.search.search.data

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@JsonDeserialize(using = TranslationDeserializer::class)
internal data class Translation(
    val text: String,
    val detectedSourceLanguage: String
) : Parcelable
