/*
 * Groups debugging values in read-only properties: optional test identifiers and consent text,
 * per-placement entries, four ad network lists, extra SDK names, device type and an optional
 * advertising id.
 */
package com.taltator.addapptr.internal.module.debugscreen

import com.taltator.addapptr.AdNetwork

internal class AATKitDebugInfo(val testBundleId: String?, val testId: Int?, val consentInfo: String?, val placementDebugInfo: List<PlacementDebugInfo>, val availableAdNetworks: List<AdNetwork>, val disabledAdNetworks: List<AdNetwork>, val removedAdNetworks: List<AdNetwork>, val unsupportedAdNetworks: List<AdNetwork>, val extraSDKs: List<String>, val deviceType: String, val advertisingId: String?)
