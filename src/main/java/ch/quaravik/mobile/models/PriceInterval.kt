/*
 * Lists the billing periods a price can use, each paired with its upper-case wire string. Its
 * deserializer never rejects input and falls back to Month instead.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.IOException

@JsonDeserialize(using = PriceInterval.PriceIntervalDeserializer::class)
@Keep
enum class PriceInterval(val value: String) {
  Day("DAY"),
  Month("MONTH"),
  Onetime("ONETIME"),
  Week("WEEK"),
  Year("YEAR");

  @Keep
  class PriceIntervalDeserializer : JsonDeserializer<PriceInterval>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PriceInterval {
      val codec = p.codec
      val node: JsonNode = codec.readTree(p)
      // unknown or non-text values fall back to Month
      return if (node.isTextual) {
        // The match is exact and case-sensitive: "DAY" gives Day, but "day" or "Daily" fall
        // through to Month, which hides typos as monthly prices.
        values().find { it.value == node.asText() } ?: Month
      } else {
        Month
      }
    }
  }
}
