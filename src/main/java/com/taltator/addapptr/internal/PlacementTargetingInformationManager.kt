/*
 * Builds the targeting information sent with an ad request from placement-level, global and
 * server-provided sources. If global targeting is disabled for the adapter, only the
 * placement-specific data is returned. Otherwise the keywords are chosen from the placement or
 * global map, merged with the server keywords, and limited by the network whitelist in
 * AdController. The content URL prefers the placement value over the global one. Subclasses can
 * override getSpecificTargetingInformation to vary the placement data by network.
 */
package com.taltator.addapptr.internal

import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.GlobalTargetingInformation
import com.taltator.addapptr.internal.module.TargetingInformation

open class PlacementTargetingInformationManager(private val placementTargetingInformation: TargetingInformation?) {

    fun extractTargetingInfo(ad: Ad, globalTargetingEnabledForAdapter: Boolean): TargetingInformation? {
        val specificTargetingInformation = getSpecificTargetingInformation(ad.config.network)
        return if (globalTargetingEnabledForAdapter) {
            val networkWhitelistForTargeting = AdController.networkWhitelistForTargeting
            // An empty whitelist allows every network. Networks outside a non-empty whitelist get
            // no keywords, but they can still receive a content URL.
            val keywordMap: Map<String, List<String>>? = if (networkWhitelistForTargeting.isEmpty() || networkWhitelistForTargeting.contains(ad.config.network)) {
                val localKeywordMap = when {
                    // A non-empty placement map replaces the global map entirely; the two local
                    // sources are never merged.
                    specificTargetingInformation?.keywordTargetingMap.isNullOrEmpty().not() -> {
                        specificTargetingInformation?.keywordTargetingMap
                    }
                    GlobalTargetingInformation.keywordTargetingMap.isNullOrEmpty().not() -> {
                        GlobalTargetingInformation.keywordTargetingMap
                    }
                    else -> null
                }

                val globalKeyWordTargetingFromServer = GlobalTargetingInformation.keywordTargetingFromServer
                if (!globalKeyWordTargetingFromServer.isNullOrEmpty()) {
                    // Worked example: local {a:[x]} and server {a:[s], b:[t]} give {a:[s,x],
                    // b:[t]}. The keys are the union of both maps, with the local keys first.
                    if (!localKeywordMap.isNullOrEmpty()) {
                        // Merge both maps; for each key the server keywords come first
                        (localKeywordMap.keys + globalKeyWordTargetingFromServer.keys).associateWith { key ->
                            globalKeyWordTargetingFromServer[key].orEmpty() + localKeywordMap[key].orEmpty()
                        }
                    } else {
                        globalKeyWordTargetingFromServer
                    }
                } else {
                    localKeywordMap
                }
            } else {
                null
            }

            // The content URL is not limited by the whitelist.
            val contentTargetingUrl: String? = specificTargetingInformation?.contentTargetingUrl
                    ?: GlobalTargetingInformation.contentTargetingUrl

            // A result with no keywords is still returned when a content URL exists. Null comes
            // back only when both values are missing.
            if (keywordMap == null && contentTargetingUrl == null) {
                null
            } else {
                TargetingInformation(keywordMap, contentTargetingUrl)
            }
        } else {
            // With global targeting off, the whitelist, the global values and the server keywords
            // are all ignored.
            specificTargetingInformation
        }
    }

    /**
     * By default the network is ignored and the same constructor value is returned for every
     * network.
     */
    open fun getSpecificTargetingInformation(adNetwork: AdNetwork): TargetingInformation? = placementTargetingInformation
}
