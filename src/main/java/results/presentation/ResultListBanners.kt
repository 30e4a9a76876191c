package results.presentation

import app.banner2.BannerManager
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerRequest

/** The view model's banner caches, under the name the banner set-up (initBannerCaches) writes them. */
internal var ResultListViewModel.banners: Map<String, BannerCache>
    get() = bannerCaches
    set(value) {
        bannerCaches = value
    }

/** The manager's updateCaches for the placement-to-request map the banner set-up builds. */
@Suppress("UNCHECKED_CAST")
internal fun BannerManager.updateCaches(bannerRequests: Map<String, BannerRequest>): Map<String, BannerCache> =
    updateCaches(LinkedHashMap(bannerRequests)) as Map<String, BannerCache>
