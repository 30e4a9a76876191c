package ads

import app.banner.BannerProvider
import app.banner2.BannerManager

/** Where the result list's banners come from: its placements and the ad SDK's banner manager. */
data class AdsRepository(val placementProvider: BannerProvider, val bannerManager: BannerManager)
