/*
 * Bundles a SearchModel with sort, offset, size, hit-count and template settings, serialized by
 * SearchRequestSerializer. The from and size values are var and can be reassigned on an existing
 * instance.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.databind.annotation.JsonSerialize

import templates.TemplateProvider

@JsonSerialize(using = SearchRequestSerializer::class)
@Keep
data class SearchRequest(
    val query: SearchModel,
    val sortBy: SortType = SortType.ListingType,
    val sortDirection: SortDirection = SortDirection.Desc,
    var from: Int = 0,
    var size: Int = 100,
    val trackTotalHits: Boolean = true,
    val resultTemplate: Template = TemplateProvider.Default.template()
)
