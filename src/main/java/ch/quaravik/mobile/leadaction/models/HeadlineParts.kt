/*
 * A Parcelable bundle of price, room count, surface and offer type, where only offerType is
 * required and the rest may be null.
 */
package ch.quaravik.mobile.leadaction.models

import android.os.Parcelable
import androidx.annotation.Keep
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.models.Prices
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HeadlineParts(
    val price: Prices?,
    val rooms: Double?,
    val surface: Double?,
    val offerType: OfferType
) : Parcelable
