package app.banner

import app.banner2.BannerManager

/**
 * The result list's banner placements: one cache id per slot ("Banner1_results", ...), in list
 * order. The result list asks the manager for one banner cache per id.
 */
class BannerProvider(val bannerManager: BannerManager) {
    @Suppress("UNCHECKED_CAST")
    fun placements(): List<String> =
        bannerManager.withSuffixes("results", linkedSetOf("Banner1", "Banner2", "Banner3")) as List<String>
}
