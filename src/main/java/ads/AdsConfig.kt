package ads

import app.remoteconfig.FeatureFlags

/** Whether the app may show ads: the result list asks it with feature 5 (banner ads) before it fills a banner slot. */
class AdsConfig(private val featureFlags: FeatureFlags) {
    fun isAllowed(feature: Int): Boolean = featureFlags.isFeatureEnabled(feature)
}
