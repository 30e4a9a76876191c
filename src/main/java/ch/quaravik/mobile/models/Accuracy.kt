/*
 * Maps the JSON strings HIGH, LOW, MEDIUM and MIN to enum constants through a custom Jackson
 * deserializer that reads each value as a tree and falls back to Medium.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Accuracy.AccuracyDeserializer::class)
@Keep
public enum class Accuracy(public val `value`: String) {
  High("HIGH"),
  Low("LOW"),
  Medium("MEDIUM"),
  Min("MIN");

  @Keep
  public class AccuracyDeserializer : JsonDeserializer<Accuracy>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Accuracy {
      val node = p.codec.readTree<JsonNode>(p)
      // The match against value is exact and case-sensitive, so "high" or an unknown "MAX" yields
      // Medium, as does a number or null node.
      return if (node.isTextual) Accuracy.values().firstOrNull {
              it.`value` == node.asText() } ?: Accuracy.Medium
          else Accuracy.Medium
    }
  }
}
