/*
 * Turns a deep-link URI into search parameters: the parsed channel type and a location looked up
 * by its URL name in that type's language. Any mismatch falls back to an empty region with
 * RENT_FLAT.
 */
package ch.quaravik.mobile.search.deeplink

import android.net.Uri
import ch.quaravik.mobile.searchparameters.UniversalSearchParameter
import ch.quaravik.mobile.searchparameters.filterparameters.ChannelTypeParser
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.locationparameters.SimpleRegionParameter
import ch.quaravik.mobile.searchparameters.locationparameters.data.GeoRepository
import inject.Inject

class DeepLinkParametersRepository @Inject constructor(
    private val geoRepository: GeoRepository
) {

    suspend fun getParams(uri: Uri): UniversalSearchParameter {
        // deep links carry type, subtype and location at fixed path positions
        val segments = uri.toString().split("/")
        if (segments.size == 7) {
            val type = ChannelTypeParser.parse(segments[typeSegmentIndex], segments[subtypeSegmentIndex])

            if (type != null) {
                val language = type.language
                // The location lookup needs a language, so a type without one falls through to the
                // default.
                if (language != null) {
                    val locationName = segments[locationSegmentIndex]
                    val location = geoRepository.getLocationByUrlName(locationName, language)
                    if (location != null) {
                        return UniversalSearchParameter(location, type, emptyMap())
                    }
                }
            }
        }
        return UniversalSearchParameter(SimpleRegionParameter(""), ChooseTypes.RENT_FLAT, emptyMap())
    }

    companion object {
        const val typeSegmentIndex = 3
        const val subtypeSegmentIndex = 4
        const val locationSegmentIndex = 5
    }
}
