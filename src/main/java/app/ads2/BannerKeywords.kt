package app.ads2

import app.banner.BannerKeywordEntity

/**
 * BannerKeywordEntity under the keyword names the banner keywords use case gives (each keyword goes to the entity's
 * field in the same place: platform to pageType, district to geoTerm, rent to rentPriceRange, floorspace to surface).
 */
@Suppress("FunctionName")
fun BannerKeywordEntity(
    platform: String?, contentLanguage: String?, env: String?, district: List<String>?, offertype: String?,
    propertytypes: String?, propertysubtypes: List<String>?, rent: String?, salesprice: String?, availabledate: String?,
    livingspace: String?, numberofrooms: String?, yearbuilt: String?, floorspace: String?,
): BannerKeywordEntity = BannerKeywordEntity(
    platform, contentLanguage, env, district?.let { ArrayList(it) }, offertype, propertytypes,
    propertysubtypes?.let { ArrayList(it) }, rent, salesprice, availabledate, livingspace, numberofrooms, yearbuilt,
    floorspace, 0
)
