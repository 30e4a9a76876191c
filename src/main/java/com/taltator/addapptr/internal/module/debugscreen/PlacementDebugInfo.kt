/*
 * Holds one placement's row of the debug report, built by DebugScreenHelper and read when
 * formatting.
 */
package com.taltator.addapptr.internal.module.debugscreen

import com.taltator.addapptr.AdType
import com.taltator.addapptr.internal.ad.Ad

internal class PlacementDebugInfo(
    val placementName: String,
    val adType: AdType,
    val loadedAdNetworkName: String,
    val isLoadingNewAd: Boolean,
    val lastShownAdNetworkName: String?,
    val adsAttachedToLayout: List<Ad>?
)
