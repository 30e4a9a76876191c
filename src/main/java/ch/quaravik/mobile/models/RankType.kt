/*
 * Lists the ranking tiers with their upper-case wire strings. Its deserializer never fails and
 * falls back to Standard for anything it cannot match.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.IOException

@JsonDeserialize(using = RankType.RankTypeDeserializer::class)
@Keep
enum class RankType(val value: String) {
  Premium("PREMIUM"),
  Top("TOP"),
  Standard("STANDARD"),
  Basic("BASIC");

  @Keep
  class RankTypeDeserializer : JsonDeserializer<RankType>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): RankType {
      val codec = p.codec
      val node: JsonNode = codec.readTree(p)
      // unknown or non-text values fall back to Standard
      return if (node.isTextual) {
        // The comparison is exact: "TOP" gives Top, while "top" or "Gold" give Standard.
        values().find { it.value == node.asText() } ?: Standard
      } else {
        Standard
      }
    }
  }
}
