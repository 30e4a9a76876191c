/*
 * Holds one remotely supplied UI item: an image URL, a localized title, text and external link, an
 * internal action and a tracking id. Every field defaults to empty. Jackson builds it through
 * RemoteUiDataDeserializer, and Parcelize makes it Parcelable.
 */
package ch.quaravik.mobile.search.search.data

import android.os.Parcelable

import androidx.annotation.Keep

import ch.quaravik.mobile.searchparameters.locationparameters.LocalizedString

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

@Keep
@JsonDeserialize(using = RemoteUiDataDeserializer::class)
@Parcelize
data class RemoteUiData(
        val imageURL: String = "",
        val title: LocalizedString = LocalizedString(),
        val text: LocalizedString = LocalizedString(),
        val externalURL: LocalizedString = LocalizedString(),
        val internalAction: String = "",
        val trackingId: String = ""
) : Parcelable
