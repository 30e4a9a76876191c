package app.ads2

import app.banner2.BannerManager
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerPlacementLayout

/** Hands out the banner layouts of the ad SDK's caches; bannerLoader takes the next layout a cache holds. */
class AdsLayoutProvider(bannerManager: BannerManager) {
    @JvmField val bannerLoader = BannerLoader(bannerManager)

    class BannerLoader(private val bannerManager: BannerManager) {
        fun layoutFor(cache: BannerCache): BannerPlacementLayout? = bannerManager.consumeLayout(cache)
    }
}
