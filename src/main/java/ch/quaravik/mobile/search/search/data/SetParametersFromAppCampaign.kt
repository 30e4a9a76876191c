/*
 * Applies search parameters from an app campaign link's query: "cht" sets the channel type, "loc"
 * becomes a location with only its default name set, then data reloads.
 */
package ch.quaravik.mobile.search.search.data

import android.net.Uri
import ch.quaravik.mobile.searchparameters.filterparameters.ChannelTypeParser
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.LocalizedStrings

suspend fun SearchViewModel.setParametersFromAppCampaign(campaignUri: Uri) {
    val type = campaignUri.getQueryParameter("cht")
    if (type != null) {
        setChooseType(ChannelTypeParser.parse(type))
    }

    campaignUri.getQueryParameter("loc")?.let { address ->
        regionParameterState.value = GeoLocation(strings = LocalizedStrings().apply { defaultName = address })
    }

    // The reload runs even when neither query parameter is present.
    loadDataSuspend(withReloadRequest = true)
}
