package results.presentation

/**
 * Replaces banners with what updateCaches returns for every placement.
 */
internal suspend fun ResultListViewModel.initBannerCaches() {
    val keywords = createBannerKeywords.execute()
    val (placementProvider, bannerManager) = bannerSources
    // One banner request per placement, built from the same keywords
    banners = bannerManager.updateCaches(placementProvider.placements().associateWith { bannerManager.createRequest(keywords) })
}
