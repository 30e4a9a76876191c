/*
 * Lists the option identifiers and pairs each one with a raw resource id. The deserializers match
 * JSON names against the names of these constants.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import androidx.annotation.Keep
import ch.quaravik.mobile.searchparameters.R

@Keep
enum class OptionIdTypes(val fileName: Int) {
    ROOMS(fileName = R.raw.rooms),
    APARTMENTS(fileName = R.raw.apartments),
    VICINITY(fileName = R.raw.vicinity),
    SURFACE_LIVING(fileName = R.raw.surface_living),
    SURFACE_PROPERTY(fileName = R.raw.surface_property),
    SURFACE_USABLE(fileName = R.raw.surface_usable),
    CUBATURE(fileName = R.raw.cubature),
    BUILT(fileName = R.raw.built),
    /**
     * NOTHING is the fallback that OptionIdTypesDeserializer returns for unknown or non-text
     * input. It carries -1 where the other constants carry a raw resource id, so -1 matches no raw
     * file.
     */
    NOTHING(-1),
    FLOOR(fileName = R.raw.floor),
    BOBJ_TYPE(fileName = R.raw.bobj_object_type),
    FLAT_TYPE(fileName = R.raw.flat_object_type),
    FLAT_HOUSE_TYPE(fileName = R.raw.flat_house_object_type),
    HOUSE_TYPE(fileName = R.raw.house_object_type),
    GARAGE_TYPE(fileName = R.raw.garage_object_type),
    LAND_TYPE(fileName = R.raw.land_object_type),
    PRICE_PURCHASE(fileName = R.raw.price_purchase),
    PRICE_RENT(fileName = R.raw.price_rent)
}
