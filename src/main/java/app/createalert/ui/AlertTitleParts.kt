package app.createalert.ui

import android.content.Context
import app.geo.repo.GeoRepoImpl
import app.nav.GeoRepo
import group.swissmarketplace.core.model.geo.GeoLocation
import kotlinx.serialization.json.JsonElement
import search.SearchSummaryBuilder
import searchparameters.SearchCriteria

/* The calls AlertDataLoader builds the alert's prefilled name with. */

/** The search criteria of [scope], or null when they cannot be decoded. */
fun SearchSummaryBuilder.parse(scope: JsonElement): SearchCriteria? = SearchSummaryBuilder.parseCriteria(scope)

/** The label of [locations] with the given [radius] (the app's geo repository, GeoRepoImpl). */
fun GeoRepo.format(locations: List<GeoLocation>?, radius: Int?, context: Context): String =
    (this as GeoRepoImpl).formatGeoLabel(locations, radius, context)

val SearchCriteria.category: String? get() = propertyType
val SearchCriteria.categories: List<String>? get() = propertySubTypes
val SearchCriteria.offerType: String? get() = transactionType
