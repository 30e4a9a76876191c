/*
 * Maps the JSON strings ALL, KM2 and M2, which name the area unit that a price applies to, onto
 * enum constants through a custom Jackson deserializer that defaults to All.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = AreaThePriceRefersTo.AreaThePriceRefersToDeserializer::class)
@Keep
public enum class AreaThePriceRefersTo(public val `value`: String) {
  All("ALL"),
  Km2("KM2"),
  M2("M2");

  @Keep
  public class AreaThePriceRefersToDeserializer : JsonDeserializer<AreaThePriceRefersTo>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): AreaThePriceRefersTo {
      val node = p.codec.readTree<JsonNode>(p)
      // The comparison is exact and case-sensitive. "KM2" gives Km2, but "km2", an unknown string,
      // or a non-text node gives All.
      return if (node.isTextual) AreaThePriceRefersTo.values().firstOrNull {
              it.`value` == node.asText() } ?: AreaThePriceRefersTo.All
          else AreaThePriceRefersTo.All
    }
  }
}
