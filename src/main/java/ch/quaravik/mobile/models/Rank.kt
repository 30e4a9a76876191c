/*
 * Describes a listing's ranking window and tier. It is deserialized by hand from the end, start
 * and type keys, and any missing key stays null.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable
import androidx.annotation.Keep
import bv.ModelMarker
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.IOException

@Keep
@JsonDeserialize(using = Rank.RankDeserializer::class)
@ModelMarker
data class Rank(

  val end: String? = null,

  val start: String? = null,

  val type: RankType? = null
) : Parcelable {

  @Keep
  class RankDeserializer : JsonDeserializer<Rank>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Rank {
      val codec = p.codec
      val node: JsonNode = codec.readTree(p)
      // end and start are kept as raw text with no date parsing, so their format is whatever the
      // JSON sends.
      val end = node.get("end")?.asText()
      val start = node.get("start")?.asText()
      // The type is converted through mapper() into RankType, whose annotated deserializer maps
      // unknown strings to Standard.
      val type = node.get("type")?.let { mapper().treeToValue(it, RankType::class.java) }
      return Rank(end, start, type)
    }
  }
}
