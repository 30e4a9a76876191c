/*
 * Builds tracking data for a saved alert from the search query stored for it. The query string
 * becomes a query map. The region parameter and channel-based offer type are both taken from that
 * map. If the alert has no stored entry, or no region can be built, the result is null.
 */
package ch.quaravik.mobile.search.alerts.usecase

import cb.AlertTrackingData
import cb.CreateTrackingDataForAlertUseCase

import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.hghelpers.hgx.TokenUtils
import ch.quaravik.mobile.searchparameters.filterparameters.ChannelTypeParser

import hc.CreateRegionParamFromQueryMapUseCase

class CreateTrackingDataForAlertUseCaseImpl(
    private val alertsRepository: AlertsRepository,
    private val createRegionParamFromQueryMapUseCase: CreateRegionParamFromQueryMapUseCase
) : CreateTrackingDataForAlertUseCase {

    override suspend fun createTrackingData(alertId: Long): AlertTrackingData? {
        val (identifier, searchQuery) = alertsRepository.getIdentifierAndQuery(alertId) ?: return null
        val queryMap = TokenUtils.toQueryMap(searchQuery)

        // A query map with no usable region makes the whole result null, even though an offer type
        // could still be parsed.
        val regionParameter = createRegionParamFromQueryMapUseCase(queryMap) ?: return null
        val offerType = ChannelTypeParser.parse(queryMap)

        return AlertTrackingData(identifier, queryMap, regionParameter, offerType)
    }
}
