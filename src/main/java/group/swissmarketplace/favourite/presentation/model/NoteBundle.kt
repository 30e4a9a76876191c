/*
 * Parcelable holder of a listing ID, its optional note and its favourite status, for passing
 * through Android bundles.
 */
package group.swissmarketplace.favourite.presentation.model

import android.os.Parcelable
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteBundle(
    val listingId: String,
    val note: String?,
    val status: FavouriteStatus,
) : Parcelable
