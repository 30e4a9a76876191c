/*
 * Room type converters that store ChooseTypes by enum name and OfferType by its integer id,
 * reading null columns back as RENT_FLAT and RENT.
 */
package ch.quaravik.mobile.recentsearch.models

import androidx.annotation.Keep
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OfferType
import ch.quaravik.mobile.searchparameters.filterparameters.OfferTypeLookup
import kotlin.jvm.JvmStatic
import persistence.TypeConverter

@Keep
object Converters {

    @JvmStatic
    @TypeConverter
    fun fromChooseType(chooseTypes: ChooseTypes): String {
        return chooseTypes.name
    }

    @JvmStatic
    @TypeConverter
    fun toChooseType(value: String?): ChooseTypes {
        // valueOf throws IllegalArgumentException for a stored name that is not a ChooseTypes
        // constant.
        return if (value == null) ChooseTypes.RENT_FLAT else ChooseTypes.valueOf(value)
    }

    @JvmStatic
    @TypeConverter
    fun fromOfferType(offerType: OfferType) = offerType.id

    @JvmStatic
    @TypeConverter
    fun toOfferType(id: Int?) = id?.let {
        OfferTypeLookup.find(it) ?: OfferType.RENT
    } ?: OfferType.RENT
}
