/*
 * Writes a SearchRequest as one JSON object with fixed keys for query, sort, paging and hit
 * tracking, then lets the result template's own serializer add its named entry inside that same
 * object.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
internal class SearchRequestSerializer: JsonSerializer<SearchRequest>() {
    override fun serialize(value: SearchRequest?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if(value == null) { return }

        gen?.run {
            writeStartObject()
            writeObjectField("query", value.query)
            writeStringField("sortBy", value.sortBy.value)
            writeStringField("sortDirection", value.sortDirection.value)
            writeNumberField("from", value.from)
            writeNumberField("size", value.size)
            writeBooleanField("trackTotalHits", value.trackTotalHits)
            // No field name is written here, because the template serializer opens a field named
            // after the template itself.
            writeObject(value.resultTemplate)
            writeEndObject()
        }
    }
}
