/*
 * Hands a placement the ad configs that fit it. filterAdConfigs walks the list and drops any
 * config whose size differs from the placement's ad type. Banner configs then pass a size check
 * that depends on the placement class, while native, rewarded and fullscreen configs go straight
 * to name matching. matchPlacementWithConfig is the only place that calls placement.addConfig.
 * Nothing here removes duplicates, so a config listed twice is passed to addConfig twice.
 */
package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.AdType
import com.taltator.addapptr.internal.config.AdConfig
import com.taltator.addapptr.internal.module.Logger

internal object PlacementGeneralConfigsHandler {
    private fun filterInfeedBannerPlacement(config: AdConfig, placement: InfeedBannerPlacementImplementation) {
        // In-feed banners ask the placement's own requestConfigHandler whether the config fits the
        // placement size, instead of reading the config's size list.
        if (placement.requestConfigHandler.isConfigSupported(config, placement.size)) {
            matchPlacementWithConfig(placement, config)
        } else if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(this, "No matching sizes for config: $config and placement: $placement")
            )
        }
    }

    private fun filterStickyBannerPlacement(config: AdConfig, placement: ClassicBannerPlacementAbstract) {
        // Sticky banners need the config's supported sizes to contain the placement's exact size.
        // For example, a config listing only 300x250 never reaches a 320x50 placement.
        val supportedSizes = config.getSupportedPlacementSizes()
        if (supportedSizes.contains(placement.size)) {
            matchPlacementWithConfig(placement, config)
        } else if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(this, "No matching sizes for config: $config and placement: $placement")
            )
        }
    }

    // A config naming a placement goes only to that placement; others go to placements accepting general rules
    private fun matchPlacementWithConfig(
            placement: PlacementImplementation,
            adConfig: AdConfig
    ) {
        // When the name is set but differs from reportingName, the config is dropped with no log
        // at all, even for placements that accept general rules.
        if (!adConfig.placementName.isNullOrEmpty()) {
            if (adConfig.placementName == placement.reportingName) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(
                        Log.VERBOSE,
                        Logger.formatMessage(this, "Add config: $adConfig - placement: $placement")
                    )
                }
                placement.addConfig(adConfig)
            }
        } else if (placement.isAcceptsGeneralRules) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(this, "(acceptsGeneralRules) Add config: $adConfig - placement: $placement")
                )
            }
            placement.addConfig(adConfig)
        } else if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(this, "Ignoring config: $adConfig for placement: $placement")
            )
        }
    }

    private fun filterWithBannerAdConfig(placement: PlacementImplementation, adConfig: AdConfig) {

        // The class of the placement decides which size check applies, and the
        // ClassicBannerPlacementAbstract test runs first.
        if (placement is ClassicBannerPlacementAbstract) {
            filterStickyBannerPlacement(
                adConfig,
                placement
            )
        } else if (placement is InfeedBannerPlacementImplementation) {
            filterInfeedBannerPlacement(
                adConfig,
                placement
            )
        } else {
            // Any other banner placement class gets nothing from this config, and only an error is
            // logged.
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(
                    Log.ERROR,
                    Logger.formatMessage(this, "Invalid placement type $placement")
                )
            }
        }
    }

    fun filterAdConfigs(
        placement: PlacementImplementation,
        generalRules: ArrayList<AdConfig>
    ) {
        for (adConfig in generalRules) {
            // The check compares config.size with the placement's AdType. A REWARDED config is
            // skipped here for a BANNER placement before any routing happens.
            if (placement.adType != adConfig.size) {
                continue
            }
            // Ad types not listed below fall through to the empty branch, so they receive no
            // configs.
            when (placement.adType) {
                AdType.BANNER -> filterWithBannerAdConfig(
                    placement,
                    adConfig
                )
                AdType.NATIVE,
                AdType.REWARDED,
                AdType.FULLSCREEN -> matchPlacementWithConfig(
                    placement,
                    adConfig
                )
                else -> {}
            }
        }
    }

}
