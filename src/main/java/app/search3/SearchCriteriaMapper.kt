/*
 * Builds a search request's query object from an alert's stored criteria in a single pass. Each
 * criteria entry goes, through ActionConsumer, to a SearchTagHandler that holds the builder, the
 * whole criteria and four shared refs. Once every entry has been handled, those refs decide
 * whether a "location" object is added and from what.
 */
package app.search3

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonObject

/** Turns an alert's stored search criteria into the query of a search request. */
class SearchCriteriaMapper {

    fun searchCriteria(searchCriteria: JsonObject): JsonObject {
        // Each ref starts with a null element; only the forEach pass below can fill them, and they
        // are read only after it.
        val coordsJson = Ref.ObjectRef<JsonElement>()
        val radiusMetersFromTag = Ref.ObjectRef<Int?>()
        val polygonCoordinatesFromTag = Ref.ObjectRef<JsonElement>()
        val multipolygonCoordinatesFromTag = Ref.ObjectRef<JsonElement>()
        return buildJsonObject {
            searchCriteria.forEach(
                ActionConsumer(
                    SearchTagHandler(
                        this,
                        searchCriteria,
                        coordsJson,
                        radiusMetersFromTag,
                        polygonCoordinatesFromTag,
                        multipolygonCoordinatesFromTag
                    )
                )
            )
            // Coordinates win: once coordsJson is set, any polygon refs are ignored. If none of
            // the three geometry refs is set, no "location" key is written.
            if (coordsJson.element != null) {
                putJsonObject(
                    "location", GeoTagsRadiusLambda(
                        coordsJson,
                        radiusMetersFromTag
                    ) as JsonObjectBuilder.() -> Unit
                )
            } else if (polygonCoordinatesFromTag.element != null || multipolygonCoordinatesFromTag.element != null) {
                // Either a polygon or a multipolygon ref is enough here; PolygonLambda gets both
                // refs.
                putJsonObject(
                    "location",
                    PolygonLambda(polygonCoordinatesFromTag, multipolygonCoordinatesFromTag) as JsonObjectBuilder.() -> Unit
                )
            }
        }
    }
}
