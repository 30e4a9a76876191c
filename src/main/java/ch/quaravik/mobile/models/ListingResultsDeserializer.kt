/*
 * Turns a JSON object into ListingResults, reading the tree once and defaulting missing counters
 * to 0, missing results to an empty list and a missing maxFrom to 900.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

@Keep
class ListingResultsDeserializer : JsonDeserializer<ListingResults>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ListingResults {
        val node: JsonNode = p.codec.readTree(p)
        return ListingResults(
            node["from"]?.asInt() ?: 0,
            node["size"]?.asInt() ?: 0,
            node["total"]?.asInt() ?: 0,
            node["results"]?.let {
                // Re-reads the results subtree as tokens so the shared mapper can bind it to a
                // list of HgListing.
                defaultObjectMapper.readValue(defaultObjectMapper.treeAsTokens(it), ListingResultsTypeReference())
            } ?: ArrayList(),
            node["maxFrom"]?.asInt() ?: 900
        )
    }

}
