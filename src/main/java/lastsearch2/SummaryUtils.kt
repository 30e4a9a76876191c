package lastsearch2

import app.searchparameters.SearchParameter
import kotlinx.serialization.json.JsonObject
import search.SearchSummaryBuilder

/** Builds the summary lines of a stored search (the last-search cards). */
class SummaryUtils(private val builder: SearchSummaryBuilder) {
    /**
     * Label/value pairs keyed by criterion ("location", "type", "price", ...), from the search's
     * query; the location line names the search's locations. A query that does not decode gives none.
     */
    fun buildSummary(searchParameter: SearchParameter): Map<String, Pair<String, String>> {
        // The location line names the search's locations; the query's location tag is not read here.
        val criteria = SearchSummaryBuilder.parseCriteria(JsonObject(searchParameter.query - "location")) ?: return emptyMap()
        val locationNames = searchParameter.locations.joinToString(", ") { it.names.displayName(it.type) }
        return builder.buildSummaryFields(criteria, locationNames)
    }
}
