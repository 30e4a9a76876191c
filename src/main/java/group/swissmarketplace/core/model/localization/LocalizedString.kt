/*
 * Holds one optional text per language plus a non-null default, both kotlinx-serializable and
 * Android Parcelable.
 */
package group.swissmarketplace.core.model.localization

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LocalizedString(
    val de: String? = null,
    val fr: String? = null,
    val en: String? = null,
    val it: String? = null,
    val defaultName: String = ""
) : Parcelable
